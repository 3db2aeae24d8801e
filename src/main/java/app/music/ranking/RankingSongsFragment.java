/*
 * Shows a list of songs passed in the fragment arguments as vertical rows, with a home icon and a
 * play button whose click listeners receive this fragment itself. onCreateView looks up the views
 * and takes the shared MediaPlayer from MediaPlayerHolder and the activity's mainView layout. It
 * then reads the "songs" list and builds a SongListAdapter over that same list. The listeners get
 * the fragment rather than copies of its fields, so they see songs, player and the views as set
 * here.
 */
package app.music.ranking;

import app.music.R;
import app.music.firestore.ItemClickListener;
import app.music.firestore.PlayClickListener;
import app.music.player.MediaPlayerHolder;
import app.music.player.di.Model.FFSong;
import app.music.ui2.SongListAdapter;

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

import java.util.ArrayList;

/**
 * Shows a given list of songs, the "songs" argument (the full song results of a search). The play
 * button plays the first one (PlayClickListener kind 8), the home icon goes to the welcome screen
 * (ItemClickListener kind 8).
 */
public class RankingSongsFragment extends Fragment {
    public static final int MODE_RANKING = 0;
    public ArrayList<FFSong> songs;
    public SongListAdapter adapter;
    public MediaPlayer player;
    public RecyclerView recyclerView;
    public ImageView homeButton;
    public Button playButton;
    public RelativeLayout playerContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ranking_songs, container, false);
        recyclerView = rootView.findViewById(R.id.ranking_songs_recycler);
        homeButton = rootView.findViewById(R.id.ranking_home);
        playButton = rootView.findViewById(R.id.ranking_play_all);
        // shared player instance
        player = MediaPlayerHolder.getInstance().mediaPlayer;
        // Looked up in the host activity, not in rootView, so the fragment must already be
        // attached to an activity whose layout has mainView.
        playerContainer = getActivity().findViewById(R.id.mainView);
        // An empty list by default, so the adapter always gets a list even when no arguments or no
        // "songs" entry were passed; the screen then shows no rows.
        songs = new ArrayList<>();
        Bundle bundle = getArguments();
        if (bundle != null && bundle.getParcelableArrayList("songs") != null) {
            songs = bundle.getParcelableArrayList("songs");
        }
        homeButton.setOnClickListener(new ItemClickListener(this));
        playButton.setOnClickListener(new PlayClickListener(this));
        // A null preview makes the adapter show every song in songs.
        adapter = new SongListAdapter(getContext(), null, songs, playerContainer);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        return rootView;
    }
}
