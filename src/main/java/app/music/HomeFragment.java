/*
 * Shows the 100 most-liked songs from the Songs collection in a vertical list and can play one on
 * the MediaPlayer taken from MediaPlayerHolder. onCreateView wires the views and starts the query,
 * with TaskCallbackHandler on success and HOME_ERROR on failure. It also attaches click listeners
 * that receive this fragment. playSong moves the player back to a clean state before giving it a
 * new source, the order MediaPlayer's state machine requires.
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

import app.music.firestore.ItemClickListener;
import app.music.firestore.PlayClickListener;
import app.music.firestore.TaskCallbackHandler;
import app.music.player.MediaPlayerHolder;
import app.music.ui2.SongListAdapter;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;

import java.io.IOException;
import java.util.ArrayList;

public class HomeFragment
extends Fragment {
    public static final int DEFAULT_MODE = 0;
    public ArrayList<FFSong> songs;
    public ImageView coverView;
    public SongListAdapter adapter;
    public View rootView;
    public FirebaseFirestore firestore;
    public Button actionButton;
    public RelativeLayout playerContainer;
    public MediaPlayer player;
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(2131427509, viewGroup, false);
        this.firestore = FirebaseFirestore.getInstance();
        this.recyclerView = this.rootView.findViewById(2131235191);
        this.coverView = this.rootView.findViewById(2131231065);
        this.actionButton = this.rootView.findViewById(2131231251);
        // The player is not owned by this fragment, so playSong affects whatever else uses the
        // same holder instance.
        this.player = (MediaPlayer) MediaPlayerHolder.getInstance().mediaPlayer;
        this.playerContainer = getActivity().findViewById(2131234772);
        this.songs = new ArrayList();
        this.songs.clear();
        // Unlike the banner screen there is no filter, so a single-field index on likes serves it;
        // limit(100) caps the read, and fewer documents simply yield a shorter list.
        this.firestore.collection("Songs").orderBy("likes", Query.Direction.DESCENDING).limit(100L).get()
                .addOnSuccessListener(new TaskCallbackHandler(this))
                .addOnFailureListener(app.music.firestore.BannerSongsFragment.HOME_ERROR);
        // The cover opens the ItemClickListener and the action button opens the PlayClickListener,
        // reversed relative to BannerSongsFragment.
        this.coverView.setOnClickListener(new ItemClickListener(this));
        this.actionButton.setOnClickListener(new PlayClickListener(this));
        this.adapter = new SongListAdapter(this.getContext(), null, this.songs, this.playerContainer);
        // Vertical, not reversed, matching the banner screen's list.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), 1, false));
        this.recyclerView.setAdapter(this.adapter);
        return this.rootView;
    }

    /**
     * Plays the song on the shared player from the start. prepare() blocks until the source is
     * ready; on IOException the trace is printed and nothing plays.
     */
    public final void playSong(FFSong song) {
        // stop() runs only while playing; a paused player skips it, and reset() below still
        // returns it to the idle state.
        if (player.isPlaying()) {
            player.stop();
        }
        player.reset();
        try {
            // setDataSource is legal only right after reset(). If it or prepare() throws
            // IOException, start() is skipped and the player stays stopped.
            player.setDataSource(song.audioLink);
            player.prepare();
            player.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
