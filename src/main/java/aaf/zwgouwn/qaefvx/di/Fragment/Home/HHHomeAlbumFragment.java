package aaf.zwgouwn.qaefvx.di.Fragment.Home;

import app.music.firestore.FirestoreResultHandler;
import app.music.firestore.LikeCallbackLogger;

import app.music.ui2.AlbumListAdapter;

import app.music.player.di.Model.CVBAlbum;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;

/**
 * Loads every document in Albums, with no ordering or limit. The result arrives after onCreateView
 * returns: success goes to FirestoreResultHandler, failure to
 * LikeCallbackLogger.HOME_ALBUM_ERROR.
 */
public class HHHomeAlbumFragment extends Fragment
{
    public static final int DEFAULT_MODE = 0;
    public FirebaseFirestore firestore;
    public View rootView;
    public ArrayList<CVBAlbum> albums;
    public AlbumListAdapter albumAdapter;
    public RecyclerView albumList;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup layoutContainer,
            Bundle savedInstanceState)
    {
        // Init
        rootView = inflater.inflate(2131427506, layoutContainer, false);
        firestore = FirebaseFirestore.getInstance();
        albumList = rootView.findViewById(2131233696);

        // Create a new ArrayList for the Albums
        albums = new ArrayList<>();
        albums.clear();

        // Search albums from the database
        firestore.collection("Albums")
                .get()
                .addOnSuccessListener(new FirestoreResultHandler(this))
                .addOnFailureListener(LikeCallbackLogger.HOME_ALBUM_ERROR);

        return rootView;
    }
}
