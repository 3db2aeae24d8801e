package app.music.albums;

import app.music.R;
import app.music.player.di.Model.CVBAlbum;
import app.music.ui2.AlbumListAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Every album a search found (the "albums" argument), two per row. A tap opens the album.
 */
public class AllAlbumsFragment extends Fragment {
    public ArrayList<CVBAlbum> albums;
    public AlbumListAdapter adapter;
    public RecyclerView albumsRecycler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_albums, container, false);
        albums = new ArrayList<>();
        Bundle bundle = getArguments();
        if (bundle != null && bundle.getParcelableArrayList("albums") != null) {
            albums = bundle.getParcelableArrayList("albums");
        }
        albumsRecycler = view.findViewById(R.id.all_albums_recycler);
        adapter = new AlbumListAdapter(albums, null, getContext());
        albumsRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        albumsRecycler.setAdapter(adapter);
        return view;
    }
}
