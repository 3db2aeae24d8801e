/*
 * Shows the Firestore Albums collection in a two-column grid. On view creation it sets the
 * activity's search icon, binds an empty albums list to an AlbumListAdapter, and then starts an
 * unfiltered read whose result goes to TaskCallbackHandler along with this fragment.
 */
package app.music;

import app.music.ui2.AlbumListAdapter;
import app.music.firestore.TaskCallbackHandler;
import app.music.player.di.Model.CVBAlbum;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;

public class AlbumsFragment extends Fragment {
	public FirebaseFirestore firestore;
	public ArrayList<CVBAlbum> albums;
	public RecyclerView albumsRecycler;
	public AlbumListAdapter adapter;
	public View rootView;
	public static final int DEFAULT_VALUE = 0;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.activity_library2, container, false);
		ImageView search1=getActivity().findViewById(R.id.search1);
		// The icon is filled only when the fragment found in fragmentContainer is a
		// SearchFragment, and outlined otherwise; all four fragments here repeat this check.
		if(((AppCompatActivity)getContext()).
				getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof SearchFragment)
			search1.setImageResource(R.drawable.ic_search);
		else search1.setImageResource(R.drawable.ic_search_outline);
		firestore = FirebaseFirestore.getInstance();
		albumsRecycler=rootView.findViewById(R.id.albumsRecycler);


		albums=new ArrayList<>();
		// The adapter gets the same albums list that is public on the fragment handed to the query
		// callback; the second argument is passed as null.
		adapter=new AlbumListAdapter(albums,null,getContext());

		albumsRecycler.setLayoutManager(new GridLayoutManager(getContext(),2));

		albumsRecycler.setAdapter(adapter);
		albums.clear();
		// Fetches every Albums document without a filter. Success goes to TaskCallbackHandler and
		// failure to the shared LikeCallbackLogger.ALBUMS_ERROR instance.
		firestore.collection("Albums")
				.get()
				.addOnSuccessListener(new TaskCallbackHandler(AlbumsFragment.this))
				.addOnFailureListener(app.music.firestore.LikeCallbackLogger.ALBUMS_ERROR);
		return rootView;
	}
}
