/*
 * Searches songs and albums by title prefix as the user types. A TextWatcher on the search box
 * shows the clear button for any non-empty text. From three characters on, it runs two Firestore
 * range queries whose completions go to FirestoreResultHandler and TaskCallbackHandler along with
 * this fragment. The song and album links and the clear button are wired to PlayClickListener and
 * SearchActionListener.
 */
package app.music;

import app.music.ui2.AlbumListAdapter;
import app.music.ui2.SongListAdapter;
import app.music.firestore.FirestoreResultHandler;
import app.music.firestore.PlayClickListener;
import app.music.firestore.TaskCallbackHandler;
import app.music.player.di.Model.CVBAlbum;
import app.music.player.di.Model.FFSong;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;

public class SearchFragment extends Fragment {
	public EditText searchBox;
	public ImageView clearButton;
	public RecyclerView songsList;
	public RecyclerView albumsList;
	public SongListAdapter adapter;
	public AlbumListAdapter albumListAdapter;
	public FirebaseFirestore db;
	public View rootView;
	public ArrayList<FFSong> songs;
	public ArrayList<CVBAlbum> albums;
	public RelativeLayout activityLayout;
	public RelativeLayout headerLayout;
	public RelativeLayout resultsLayout;
	public TextView songsLink, albumsLink;
	public static final int DEFAULT_VALUE = 0;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		
		rootView = inflater.inflate(R.layout.activity_search, container, false);
		
		ImageView search1=getActivity().findViewById(R.id.search1);
		if(((AppCompatActivity)getContext()).
				getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof SearchFragment)
			search1.setImageResource(R.drawable.ic_search);
		else search1.setImageResource(R.drawable.ic_search_outline);



		db=FirebaseFirestore.getInstance();
		searchBox=rootView.findViewById(R.id.searchBox);
		clearButton=rootView.findViewById(R.id.clear);
		songsList=rootView.findViewById(R.id.searchSongsRecycler);
		albumsList=rootView.findViewById(R.id.searchAlbumsRecycler);


		activityLayout=getActivity().findViewById(R.id.mainView);
		headerLayout=rootView.findViewById(R.id.header);
		resultsLayout=rootView.findViewById(R.id.datLayout);
		songsLink=rootView.findViewById(R.id.toSongs);
		albumsLink=rootView.findViewById(R.id.toAlbums);
		searchBox.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Empty text only hides the clear button; one or two characters show it and wire
				// the links but run no query.
				if (s.length()>0){
					String newText=s.toString();
					// For example, typing abc sends queries on the third character and again on
					// every later change that leaves three or more characters, so each such
					// keystroke issues two new reads.
					if(newText.length()>=3){
					Log.d("newText",newText);
					// prefix match on the title field
					db.collection("Songs").whereGreaterThanOrEqualTo("title", newText).whereLessThanOrEqualTo("title", newText+"\uf8ff")
							.get()
							.addOnCompleteListener(
									new FirestoreResultHandler(SearchFragment.this));
					// The upper bound appends a very high code point, so the range covers titles
					// that begin with newText; Firestore orders strings by code point, so the
					// match is case-sensitive.
					db.collection("Albums").whereGreaterThanOrEqualTo("title",newText).whereLessThanOrEqualTo("title",newText+"\uf8ff")
							.get().addOnCompleteListener(
									new TaskCallbackHandler(SearchFragment.this));
					}
					// Both link listeners are recreated on every non-empty change, each replacing
					// the last; the albums link reads the albums field only when it is clicked.
					songsLink.setOnClickListener(new PlayClickListener(SearchFragment.this));
					albumsLink.setOnClickListener(new SearchActionListener(SearchFragment.this, 1));
					clearButton.setVisibility(View.VISIBLE);
				}
				else clearButton.setVisibility(View.GONE);
			}
			
			@Override
			public void afterTextChanged(Editable s) {}
		});
		clearButton.setOnClickListener(new SearchActionListener(SearchFragment.this, 0));
		return rootView;
	}
}
