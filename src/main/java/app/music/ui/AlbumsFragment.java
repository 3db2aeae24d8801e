/*
 * Shows a singer's albums in a two-column grid. onCreateView reads the singer from the arguments
 * and binds an AlbumListAdapter to a list that starts empty. It then queries the Albums collection
 * for documents whose singer field equals the trimmed singer name. FirestoreResultHandler and
 * TaskCallbackHandler receive this fragment for the success and failure outcomes.
 */
package app.music.ui;

import app.music.R;
import app.music.firestore.FirestoreResultHandler;
import app.music.firestore.TaskCallbackHandler;
import app.music.player.di.Model.CVBAlbum;
import app.music.player.di.Model.GGSinger;
import app.music.ui2.AlbumListAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;

/**
 * The "Albums" tab of a singer: the albums whose singer is this singer, two per row. A tap opens
 * the album with the singer attached.
 */
public class AlbumsFragment extends Fragment {
    public static final int DEFAULT_MODE = 0;
    public static final int DEFAULT_VALUE = 0;
    public GGSinger singer;
    public CVBAlbum album;
    public ArrayList<CVBAlbum> albums;
    public AlbumListAdapter albumAdapter;
    public FirebaseFirestore firestore;
    public RecyclerView albumsRecycler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_singer_albums, container, false);
        Bundle bundle = getArguments();
        // The singer must be in the arguments, since the query below reads singer.name without a
        // check.
        if (bundle != null) {
            singer = bundle.getParcelable("singer");
        }
        firestore = FirebaseFirestore.getInstance();
        albumsRecycler = view.findViewById(R.id.singer_albums_recycler);
        // The adapter holds this same list object, so the grid shows whatever is later put into
        // albums once the adapter is notified.
        albums = new ArrayList<>();
        albumAdapter = new AlbumListAdapter(albums, singer, getContext());
        albumsRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        albumsRecycler.setAdapter(albumAdapter);
        // name is the singer's document id, which the albums name as their singer.
        firestore.collection("Albums").whereEqualTo("singer", singer.name.trim()).get()
                .addOnSuccessListener(new FirestoreResultHandler(this))
                .addOnFailureListener(new TaskCallbackHandler(this));
        return view;
    }
}
