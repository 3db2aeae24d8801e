package app.music.album;

import app.music.R;
import app.music.firestore.LikeCallbackLogger;
import app.music.firestore.PlayClickListener;
import app.music.player.di.Model.CVBAlbum;
import app.music.player.di.Model.GGSinger;
import app.music.player.di.Model.FFSong;
import app.music.ui2.SongListAdapter;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;

/**
 * One album: its cover, title and singer over its songs (Songs whose idAlbum is the album's id).
 * The arguments carry "album" and, when it was opened from a singer's albums, "singer"; the back
 * icon then returns to that singer's tabs, otherwise it pops this screen (PlayClickListener kind 1).
 */
public class AlbumFragment extends Fragment {
    public CVBAlbum album;
    public GGSinger singer;
    public ArrayList<FFSong> songs;
    public SongListAdapter adapter;
    public FirebaseFirestore firestore;
    public RecyclerView recyclerView;
    public ImageView coverView;
    public ImageView backButton;
    public TextView titleText;
    public TextView singerText;
    public RelativeLayout playerContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_album, container, false);
        recyclerView = rootView.findViewById(R.id.album_songs_recycler);
        coverView = rootView.findViewById(R.id.album_cover);
        backButton = rootView.findViewById(R.id.album_back);
        titleText = rootView.findViewById(R.id.album_title);
        singerText = rootView.findViewById(R.id.album_singer);
        playerContainer = getActivity().findViewById(R.id.mainView);
        firestore = FirebaseFirestore.getInstance();
        songs = new ArrayList<>();
        // "album" is required; "singer" is optional and stays null without it.
        Bundle bundle = getArguments();
        if (bundle != null) {
            album = bundle.getParcelable("album");
            singer = bundle.getParcelable("singer");
        }
        // Album fields: title is the document id, label the title, link the singer, info the
        // cover image.
        titleText.setText(album.label.trim());
        singerText.setText(album.link.trim());
        Glide.with(this).load(album.info.trim()).into(coverView);
        backButton.setOnClickListener(new PlayClickListener(this));

        adapter = new SongListAdapter(getContext(), null, songs, playerContainer);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        firestore.collection("Songs").whereEqualTo("idAlbum", album.title.trim()).get()
                .addOnSuccessListener(snapshot -> {
                    if (snapshot.isEmpty()) {
                        Log.d("TAG", "onSuccess: LIST EMPTY");
                        return;
                    }
                    for (DocumentSnapshot document : snapshot) {
                        songs.add(FFSong.fromDocument(document));
                    }
                    adapter.notifyDataSetChanged();
                })
                .addOnFailureListener(LikeCallbackLogger.SONG_LOAD);
        return rootView;
    }
}
