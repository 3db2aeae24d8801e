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

import app.music.firestore.PlayClickListener;
import app.music.firestore.TaskCallbackHandler;
import app.music.player.MediaPlayerHolder;
import app.music.ui2.SongListAdapter;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;

import java.util.ArrayList;

/**
 * Lists up to 100 songs ranked by likes, with the newest release first among songs that have equal
 * like counts.
 */
public class PopularSongsFragment
extends Fragment {
    public static final int DEFAULT_MODE = 0;
    public ArrayList<FFSong> songs;
    public SongListAdapter adapter;
    public View rootView;
    public FirebaseFirestore firestore;
    public Button actionButton;
    public RelativeLayout playerContainer;
    public MediaPlayer player;
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(2131427548, viewGroup, false);
        ImageView imageView = getActivity().findViewById(2131235441);
        // The host must be an AppCompatActivity, or this cast throws ClassCastException. The icon
        // depends on whether a SearchFragment sits in that container.
        imageView.setImageResource(((androidx.appcompat.app.AppCompatActivity) this.getContext()).getSupportFragmentManager()
                .findFragmentById(2131232274) instanceof SearchFragment ? 2131165517 : 2131165516);
        this.firestore = FirebaseFirestore.getInstance();
        this.recyclerView = this.rootView.findViewById(2131235189);
        this.actionButton = this.rootView.findViewById(2131231251);
        this.player = (MediaPlayer) MediaPlayerHolder.getInstance().mediaPlayer;
        this.playerContainer = getActivity().findViewById(2131234772);
        this.songs = new ArrayList();
        this.songs.clear();
        // Ordering by two fields needs a matching composite index in Firestore. Without it the
        // query fails and only the failure listener runs.
        Query query = this.firestore.collection("Songs").orderBy("likes", Query.Direction.DESCENDING)
                .orderBy("release", Query.Direction.DESCENDING).limit(100L);
        // Firestore delivers these callbacks on the main thread after this method returns, so the
        // adapter below is already set when results arrive.
        query.get().addOnSuccessListener(new TaskCallbackHandler(this))
                .addOnFailureListener(app.music.firestore.BannerSongsFragment.SONGS_ERROR);
        this.actionButton.setOnClickListener(new PlayClickListener(this));
        // The adapter is handed this same songs list, so rows appear only once that list is
        // filled.
        this.adapter = new SongListAdapter(this.getContext(), null, this.songs, this.playerContainer);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), 1, false));
        this.recyclerView.setAdapter(this.adapter);
        return this.rootView;
    }

}
