/*
 * Shows a vertical song list and plays songs through the player held by MediaPlayerHolder.
 * onCreateView sets the search icon, finds the views, and requests the signed-in user's Users
 * document, with success handled by UserDataListener and failure by FirestoreResultHandler. The
 * songs, favoriteSongs and songIds lists start empty and stay public on the fragment that those
 * listeners receive. playSong restarts the shared player on a single song.
 */
package app.music;

import app.music.adapters.SongAdapter;
import app.music.firestore.UserDataListener;
import app.music.firestore.FirestoreResultHandler;
import app.music.firestore.ItemClickListener;
import app.music.player.di.Model.FFSong;
import app.music.player.MediaPlayerHolder;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;

import java.io.IOException;
import java.util.ArrayList;

public class PlayerFragment extends Fragment {
	public FirebaseFirestore firestore;
	public FirebaseAuth auth;
	public FirebaseUser currentUser;
	public ArrayList<String> songIds;
	public ArrayList<FFSong> songs;
	public ArrayList<FFSong> favoriteSongs;
	public RecyclerView songsRecycler;
	public Button actionButton;
	public MediaPlayer mediaPlayer;
	public SongAdapter songAdapter;
	public RelativeLayout container;
	public View rootView;
	public static final int DEFAULT_VALUE = 0;
	
	/**
	 * Stopping a playing player and then calling reset returns it to the idle state, the only
	 * state in which setDataSource is accepted. prepare runs synchronously, so it blocks until the
	 * audio link is ready. An IOException is printed and the player is left unstarted.
	 */
	public final void playSong(FFSong song) {
		if (mediaPlayer.isPlaying()) mediaPlayer.stop();
		mediaPlayer.reset();
		try {
			mediaPlayer.setDataSource(song.audioLink);
			mediaPlayer.prepare();
			mediaPlayer.start();
			
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.activity_queue, container, false);
		ImageView search1=getActivity().findViewById(R.id.search1);
		if(((AppCompatActivity)getContext()).
				getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof SearchFragment)
			search1.setImageResource(R.drawable.ic_search);
		else search1.setImageResource(R.drawable.ic_search_outline);
		firestore = FirebaseFirestore.getInstance();
		auth = FirebaseAuth.getInstance();
		songsRecycler=rootView.findViewById(R.id.songsRecycler);
		actionButton=rootView.findViewById(R.id.circleButton);
		// shared player instance
		mediaPlayer = (MediaPlayer) MediaPlayerHolder.getInstance().mediaPlayer;

		// container is the activity's mainView, not this method's container argument; it is passed
		// to SongAdapter below.
		this.container=getActivity().findViewById(R.id.mainView);
		songs=new ArrayList<>();
		favoriteSongs=new ArrayList<>();
		songIds=new ArrayList<>();
		currentUser = auth.getCurrentUser();
		// Expects a signed-in user; the trimmed uid keys both the Users document read and the
		// failure handler.
		String uid = currentUser.getUid().trim();
		firestore.collection("Users").document(uid)
				.get()
				.addOnSuccessListener(new UserDataListener(PlayerFragment.this, uid))
				.addOnFailureListener(new FirestoreResultHandler(uid));
		// Firestore success listeners run on the main thread by default, so they are called after
		// this method returns, when the adapter below is already set.
		actionButton.setOnClickListener(new ItemClickListener(PlayerFragment.this));
		songAdapter=new SongAdapter(getContext(),songs,PlayerFragment.this.container);
		songsRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,false));
		songsRecycler.setAdapter(songAdapter);
		return rootView;
	}
}
