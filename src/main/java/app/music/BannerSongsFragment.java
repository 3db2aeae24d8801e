/*
 * Builds a screen listing the songs of one banner. It reads the banner id from the fragment
 * arguments, queries the Songs collection for documents with that id ordered by likes, and passes
 * the result to a FirestoreResultHandler that holds this fragment. The query completes
 * asynchronously, so the adapter is attached while the songs list is still empty. The player and
 * playerContainer come from shared sources and are not created here: MediaPlayerHolder and the
 * host activity's view.
 */
package app.music;

import app.music.player.di.Model.FFSong;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.music.firestore.FirestoreResultHandler;
import app.music.firestore.ItemClickListener;
import app.music.firestore.PlayClickListener;
import app.music.player.MediaPlayerHolder;
import app.music.ui2.SongListAdapter;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;

import java.util.ArrayList;

public class BannerSongsFragment
extends Fragment {
    public static final int DEFAULT_MODE = 0;
    public String bannerId;
    public ArrayList<FFSong> songs;
    public SongListAdapter adapter;
    public View rootView;
    public FirebaseFirestore firestore;
    public Button playButton;
    public RelativeLayout playerContainer;
    public MediaPlayer player;
    public RecyclerView recyclerView;
    public ImageView coverView;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager attaches the returned view; passing
        // the parent still lets the root's layout params resolve.
        this.rootView = layoutInflater.inflate(2131427406, viewGroup, false);
        this.firestore = FirebaseFirestore.getInstance();
        this.recyclerView = this.rootView.findViewById(2131235188);
        this.coverView = this.rootView.findViewById(2131231065);
        this.playButton = this.rootView.findViewById(2131231251);
        this.player = (MediaPlayer) MediaPlayerHolder.getInstance().mediaPlayer;
        // This view is searched in the activity, not in rootView, so the host layout must contain
        // it. It is handed to the adapter.
        this.playerContainer = getActivity().findViewById(2131234772);
        Bundle bundle2 = this.getArguments();
        // Callers must supply idBanner, since the query below calls trim() on bannerId and a
        // missing argument leaves it null.
        if (bundle2 != null) {
            this.bannerId = bundle2.getString("idBanner");
        }
        this.songs = new ArrayList();
        // The filter uses the trimmed id, so surrounding spaces in the argument don't change the
        // match. An equality filter plus orderBy on another field needs a Firestore composite
        // index.
        Query query = this.firestore.collection("Songs").whereEqualTo("idBanner", this.bannerId.trim())
                .orderBy("likes", Query.Direction.DESCENDING);
        query.get().addOnCompleteListener(new FirestoreResultHandler(this));
        // Here the cover starts the PlayClickListener and the button starts the ItemClickListener,
        // the reverse of HomeFragment.
        this.coverView.setOnClickListener(new PlayClickListener(this));
        this.playButton.setOnClickListener(new ItemClickListener(this));
        this.adapter = new SongListAdapter(this.getContext(), null, this.songs, this.playerContainer);
        // Orientation 1 is vertical, and the list is not reversed.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), 1, false));
        this.recyclerView.setAdapter(this.adapter);
        return this.rootView;
    }

}
