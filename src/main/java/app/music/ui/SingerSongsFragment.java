/*
 * Builds the screen for one singer taken from the fragment arguments. It inflates the layout,
 * looks up its views, starts two Firestore reads keyed by the singer's trimmed name, and attaches
 * a vertical list whose adapter receives the songs list. playSong plays an audio link through the
 * MediaPlayer obtained from MediaPlayerHolder's instance, so it first stops and resets that player
 * before loading a new source.
 */
package app.music.ui;

import app.music.firestore.BannerSongsFragment;
import app.music.firestore.FirestoreResultHandler;

import app.music.ui2.SongListAdapter;

import app.music.player.di.Model.FFSong;
import app.music.player.di.Model.GGSinger;

import app.music.player.MediaPlayerHolder;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.firestore.FirebaseFirestore;

import java.io.IOException;
import java.util.ArrayList;

public class SingerSongsFragment extends Fragment {
    public ImageView coverImage;
    public TextView titleText;
    public GGSinger singer;
    public FirebaseFirestore firestore;
    public RecyclerView songList;
    public SongListAdapter songAdapter;
    public ArrayList<FFSong> results;
    public ArrayList<FFSong> songs;
    public CollapsingToolbarLayout toolbarLayout;
    public FloatingActionButton fab;
    public RelativeLayout playerBar;
    public MediaPlayer mediaPlayer;
    public static final int DEFAULT_POSITION = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131427410, container, false);
        Bundle bundle = getArguments();

        // With no arguments, every field except the constant stays null and the bare inflated view
        // is returned, so playSong depends on this branch having run to have a mediaPlayer.
        if (bundle != null) {
            singer = bundle.getParcelable("singer");
            toolbarLayout = view.findViewById(2131231472);
            CoordinatorLayout rootLayout = view.findViewById(2131231493);
            songList = view.findViewById(2131235186);
            fab = view.findViewById(2131232224);
            coverImage = view.findViewById(2131232983);
            titleText = view.findViewById(2131235754);
            // The player bar is looked up in the host activity, not in this fragment's view, so
            // the activity's layout must contain it; it is later handed to the adapter.
            playerBar = getActivity().findViewById(2131234772);
            firestore = FirebaseFirestore.getInstance();
            results = new ArrayList<>();
            songs = new ArrayList<>();
            mediaPlayer = (MediaPlayer) MediaPlayerHolder.getInstance().mediaPlayer;

            fab.setBackgroundColor(Color.BLACK);
            toolbarLayout.setExpandedTitleColor(Color.WHITE);
            toolbarLayout.setExpandedTitleTextAppearance(2131820819);
            toolbarLayout.setCollapsedTitleTextAppearance(2131820817);

            // Both reads use the trimmed name: as the document ID in GGSinger here, and as the
            // idSinger value in Songs below, so leading or trailing spaces in the name do not
            // change either match.
            firestore.collection("GGSinger").document(singer.name.trim()).get()
                    .addOnCompleteListener(new SingerCompleteListener(this, 0));

            // songs is emptied before the query is issued; Firestore's get() completes later, so
            // the adapter below is attached to this same list object before any result handler can
            // run.
            songs.clear();
            firestore.collection("Songs").whereEqualTo("idSinger", singer.name.trim()).get()
                    .addOnSuccessListener(new FirestoreResultHandler(this))
                    .addOnFailureListener(BannerSongsFragment.PLAYER_ERROR);

            songList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            songAdapter = new SongListAdapter(getContext(), null, songs, playerBar);
            songList.setAdapter(songAdapter);
        }

        return view;
    }

    /**
     * Stops only when playing, but always resets, which returns the MediaPlayer to its idle state
     * so setDataSource is accepted. prepare() blocks until the source is ready, then start()
     * begins playback. On an IOException the trace is printed and the player is left without
     * playing.
     */
    public final void playSong(FFSong song) {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }

        mediaPlayer.reset();

        try {
            mediaPlayer.setDataSource(song.audioLink);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
