/*
 * Runs a music player screen with a navigation drawer that swaps content fragments and a player
 * shown either as a mini bar or a full panel. Songs arrive through two in-app broadcasts carrying
 * a song and a song list; each receiver sets currentSong, refills playlistSongs and shuffledSongs,
 * and calls updateNowPlaying. updateNowPlaying binds the views to the shared player, swaps the
 * Firestore album and like listeners, sets both seek bar maxima and schedules a progress update.
 * getNextSong and getPreviousSong pick from the two lists according to isShuffling. The Firestore
 * registrations and receivers are held in fields and released in onDestroy.
 */
package aaf.zwgouwn.qaefvx.di.Activity;

import app.music.firestore.AlbumSnapshotListener;
import app.music.firestore.PanelSwipeListener;
import app.music.firestore.MainActivityClickHandler;
import app.music.firestore.MainControlClickListener;
import app.music.firestore.PlayerSeekBarListener;
import app.music.firestore.DelayedRunner;
import app.music.firestore.MiniPlayerSeekBarListener;
import app.music.firestore.SongCompletionListener;
import app.music.firestore.SongSnapshotListener;
import app.music.firestore.ProfileSnapshotListener;

import app.music.player.MediaPlayerHolder;

import app.music.AlbumsFragment;
import app.music.LibraryFragment;
import app.music.PlayerFragment;
import app.music.PopularSongsFragment;
import app.music.WelcomeFragment;

import app.music.player.di.Model.FFSong;
import aaf.zwgouwn.qaefvx.di.R;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

/**
 * Fields are public so that the listener and handler classes built in onCreate, each handed this
 * activity, can read and change its views and player state.
 */
public class FFMainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Broadcast Reciever
     */
    public BroadcastReceiver sendSongReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Registered only with the filter "sendSong", so deliveries reaching this receiver
            // carry that action.
            if (action.equals("sendSong")) {
                FFSong song = intent.getParcelableExtra("song");
                // updateNowPlaying reads fields of this song, so the broadcast must carry a song
                // under "song".
                currentSong = song;
                ArrayList<FFSong> songs = intent.getParcelableArrayListExtra("songs");
                updateNowPlaying(currentSong);
                // updateSongLists is static and takes the activity, so the outer instance is
                // passed explicitly rather than the receiver.
                updateSongLists(FFMainActivity.this, songs);
            }
        }
    };

    /**
     * Behaves exactly like sendSongReceiver but answers the "personalSong" action.
     */
    public BroadcastReceiver personalSongReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("personalSong")) {
                FFSong song = intent.getParcelableExtra("song");
                currentSong = song;
                ArrayList<FFSong> songs = intent.getParcelableArrayListExtra("songs");
                // Assume the song and songs are passed as intent extras.
                updateNowPlaying(currentSong);
                updateSongLists(FFMainActivity.this, songs);
            }
        }
    };
    /** Variables **/
    public FirebaseFirestore firestore;
    // Snapshot listeners of the user header and of the current song's album and like state.
    public ListenerRegistration userListener, albumListener, likeListener;

    /**
     * Set by both receivers; getNextSong and getPreviousSong locate a song in playlistSongs by
     * comparing its trimmed title.
     */
    public FFSong currentSong;
    /**
     * Holds the same songs in the same order as playlistSongs; shuffling draws from it at random
     * instead of reordering it.
     */
    public ArrayList<FFSong> shuffledSongs = new ArrayList<>();
    public ArrayList<FFSong> playlistSongs = new ArrayList<>();
    public static final int DEFAULT_MODE = 0;

    /**
     * Null until updateNowPlaying fetches the shared player, and playSong calls it without a null
     * check, so updateNowPlaying must run first.
     */
    public MediaPlayer mediaPlayer;
    public boolean isRepeating = false;
    public boolean isShuffling = false;
    /** Components **/
    public TextView songSingerText;
    public TextView miniTitleText;
    public TextView songTitleText;
    public TextView albumTitleText;
    public TextView songLengthText;
    public TextView remainingTimeText;

    public ImageView expandButton;
    public ImageView searchToggle;
    public ImageView likeToggle;
    public ImageView homeButton;

    public ImageButton panelPreviousButton;
    public ImageButton repeatToggle;
    public ImageButton shuffleToggle;
    public ImageButton miniPreviousButton;
    public ImageButton playPauseButton;
    public ImageButton miniNextButton;
    public ImageButton panelPlayPauseButton;
    public ImageButton panelNextButton;

    public CircleImageView albumArt;
    public CircleImageView miniAlbumArt;
    public ObjectAnimator albumRotationAnimator;
    public RelativeLayout miniPlayer;
    public SeekBar progressSeekBar, panelSeekBar;
    public RelativeLayout playerPanel;

    /** Firebase **/
    public FirebaseAuth firebaseAuth;
    /**
     * onCreate and updateNowPlaying call getUid on it, so a signed-in user is required when this
     * activity starts.
     */
    public FirebaseUser currentUser;

    /** Drawer **/
    public Toolbar toolbar;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public CircleImageView headerAvatarView;
    public TextView headerNameText,headerEmailText;
    public ImageView headerLogoView;

    public Animation slideOutAnimation, slideInAnimation;

    /** Events **/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ffmain_hh);

        // Initialize Firebase Auth
        firebaseAuth = FirebaseAuth.getInstance();
        firestore = FirebaseFirestore.getInstance();
        currentUser = firebaseAuth.getCurrentUser();

        FrameLayout fragmentContainer = findViewById(R.id.fragmentContainer);

        drawerLayout = findViewById(R.id.drawerLayout);
        navigationView = findViewById(R.id.navigationView);
        toolbar = findViewById(R.id.toolbar);
        homeButton = findViewById(R.id.homeButton);
        searchToggle = findViewById(R.id.searchToggle);

        miniPlayer = findViewById(R.id.miniPlayer);
        miniAlbumArt = findViewById(R.id.miniAlbumArt);
        expandButton = findViewById(R.id.expandButton);

        likeToggle = findViewById(R.id.likeToggle);

        songTitleText = findViewById(R.id.songTitle);
        albumTitleText = findViewById(R.id.albumTitle);
        songSingerText = findViewById(R.id.songSinger);
        songLengthText = findViewById(R.id.songLength);
        remainingTimeText = findViewById(R.id.remainingTime);

        shuffleToggle = findViewById(R.id.shuffleToggle);
        miniPreviousButton = findViewById(R.id.miniPreviousButton);
        playPauseButton = findViewById(R.id.playPauseButton);
        miniNextButton = findViewById(R.id.miniNextButton);
        repeatToggle = findViewById(R.id.repeatToggle);

        progressSeekBar = findViewById(R.id.progressSeekBar);
        playerPanel = findViewById(R.id.playerPanel);
        albumArt = findViewById(R.id.albumArt);
        miniTitleText = findViewById(R.id.miniSongTitle);
        panelSeekBar = findViewById(R.id.panelSeekBar);
        panelPreviousButton = findViewById(R.id.panelPreviousButton);
        panelPlayPauseButton = findViewById(R.id.panelPlayPauseButton);
        panelNextButton = findViewById(R.id.panelNextButton);

        // The local shares the field's name and object; it only feeds setSupportActionBar and the
        // drawer toggle below.
        Toolbar toolbar = this.toolbar;
        setSupportActionBar(toolbar);
        setTitle("");

        // Each handler gets this activity and a number; paired mini and panel controls share a
        // number, for example 4 on both play/pause buttons, though they use different listener
        // classes.
        homeButton.setOnClickListener(new MainActivityClickHandler(this, 1));
        

        // Index 0 is the navigation view's first header view, which holds the logo, avatar, name
        // and email views.
        View headerView = navigationView.getHeaderView(0);
        headerLogoView = headerView.findViewById(R.id.headerLogo);
        headerAvatarView = headerView.findViewById(R.id.headerAvatar);
        headerNameText = headerView.findViewById(R.id.headerName);
        headerEmailText = headerView.findViewById(R.id.headerEmail);

        // The registration is kept so onDestroy can remove it; without that the listener would
        // keep firing into a destroyed activity.
        userListener = firestore.collection("Users").document(currentUser.getUid().trim())
                .addSnapshotListener(new ProfileSnapshotListener(FFMainActivity.this));

        headerLogoView.setOnClickListener(new MainControlClickListener(this, 0));
        navigationView.setNavigationItemSelectedListener(this);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this,
                drawerLayout,
                toolbar,
                R.string.open_drawer,
                R.string.close_drawer
        );
        drawerLayout.addDrawerListener(toggle);
        // Aligns the toolbar's drawer icon with the drawer's current open or closed state.
        toggle.syncState();

        // On recreation the fragment manager restores the shown fragment itself, so adding here
        // again would stack a second WelcomeFragment.
        if (savedInstanceState == null) {

            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragmentContainer, new WelcomeFragment())
                    .commit();
            navigationView.setCheckedItem(R.id.nav_welcome);
        }

        searchToggle.setOnClickListener(new MainActivityClickHandler(this, 0));
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent by this app; both receivers are
        // unregistered in onDestroy.
        ContextCompat.registerReceiver(this, sendSongReceiver, new IntentFilter("sendSong"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(this, personalSongReceiver, new IntentFilter("personalSong"),
                ContextCompat.RECEIVER_NOT_EXPORTED);

        // Modify button click listeners
        expandButton.setOnClickListener(new MainControlClickListener(this, 1));
        likeToggle.setOnClickListener(new MainActivityClickHandler(this, 2));
        playerPanel.setOnTouchListener(new PanelSwipeListener(this));
        shuffleToggle.setOnClickListener(new MainControlClickListener(this, 2));
        miniPreviousButton.setOnClickListener(new MainActivityClickHandler(this, 3));
        panelPreviousButton.setOnClickListener(new MainControlClickListener(this, 3));
        playPauseButton.setOnClickListener(new MainActivityClickHandler(this, 4));
        panelPlayPauseButton.setOnClickListener(new MainControlClickListener(this, 4));
        miniNextButton.setOnClickListener(new MainActivityClickHandler(this, 5));
        panelNextButton.setOnClickListener(new MainControlClickListener(this, 5));
        repeatToggle.setOnClickListener(new MainActivityClickHandler(this, 6));
        // The mini bar and the panel each get their own seek bar listener; updateNowPlaying gives
        // both the same maximum.
        progressSeekBar.setOnSeekBarChangeListener(new MiniPlayerSeekBarListener(this));
        panelSeekBar.setOnSeekBarChangeListener(new PlayerSeekBarListener(this));
    }
    /**
     * NavigationView and Fragment flow control
     **/
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
    // Handle navigation view item clicks here.
        if (item.getItemId() == R.id.nav_welcome) {
            //  Welcome screen fragment
            getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragmentContainer, new WelcomeFragment())
                .commit();
        } else if (item.getItemId() == R.id.nav_library) {
            // Library screen fragment
            getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragmentContainer, new LibraryFragment())
                .commit();
        } else if (item.getItemId() == R.id.nav_albums) {
            // Albums library
            getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragmentContainer, new AlbumsFragment())
                .commit();
        } else if (item.getItemId() == R.id.nav_songplayerfragment) {
            // Each item uses replace(), so the chosen screen takes the place of the one shown.
            getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragmentContainer, new PopularSongsFragment())
                .commit();
        } else if (item.getItemId() == R.id.nav_playerfragment) {
            getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragmentContainer, new PlayerFragment())
                .commit();
        } else if (item.getItemId() == R.id.nav_signout) {
            // Sign out
            firebaseAuth.signOut();
            // finish() removes this activity so Back does not return to it after signing out, and
            // its onDestroy then releases listeners and receivers.
            startActivity(new Intent(getApplicationContext(), HHloginActivity.class));
            finish();
        } 

        // Runs for every item, including sign-out; returning true marks the tapped item as
        // selected.
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }
    /**
     * Slide layout to reveal miniPlayer
     **/
    public final void showMiniPlayer() {
        // The animation is loaded again on every call rather than cached.
        slideInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_animation);
        playerPanel.setVisibility(View.GONE);
        miniPlayer.setVisibility(View.VISIBLE);
        miniPlayer.startAnimation(slideInAnimation);
    }


    /**
     * Album cover animation to synch with playback
     **/
    public final void rotateAlbumArt(CircleImageView circleImageView) {
        // One full turn takes 10000 ms and restarts from 0° forever. A new animator is built on
        // each call, so after updateNowPlaying this field holds the one for albumArt, the last
        // call.
        // The view's earlier animator is cancelled, so only the newest one turns it.
        if (circleImageView.getTag() instanceof ObjectAnimator) ((ObjectAnimator) circleImageView.getTag()).cancel();
        albumRotationAnimator = ObjectAnimator.ofFloat(circleImageView, "rotation", 0f, 360f);
        circleImageView.setTag(albumRotationAnimator);
        albumRotationAnimator.setDuration(10000);
        albumRotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        albumRotationAnimator.setRepeatMode(ObjectAnimator.RESTART);
        // The icons and the animator follow the player's state only at the moment of the call, so
        // while paused both buttons show the play icon and the animator is ended, not started.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            playPauseButton.setImageResource(R.drawable.ic_pause);
            panelPlayPauseButton.setImageResource(R.drawable.ic_pause);
            albumRotationAnimator.start();
        } else {
            playPauseButton.setImageResource(R.drawable.ic_play);
            panelPlayPauseButton.setImageResource(R.drawable.ic_play);
            albumRotationAnimator.end();
        }
    }
    /**
     * Update playlistSongs and shuffledSongs
     *
     * @param activity
     * @param songs
     */
    public static void updateSongLists(FFMainActivity activity, ArrayList<FFSong> songs) {
        // Copying first matters when songs is one of the activity's own lists: clear() would
        // otherwise empty the source before addAll reads it.
        ArrayList<FFSong> updatedSongs = new ArrayList<>(songs);
        activity.shuffledSongs.clear();
        activity.shuffledSongs.addAll(updatedSongs);
        activity.playlistSongs.clear();
        activity.playlistSongs.addAll(updatedSongs);
    }
    /**
     * Update ui with current song
     *
     * @param currentSong
     */
    public void updateNowPlaying(FFSong currentSong) {
        // The player comes from the MediaPlayerHolder singleton, so both seek bars and the completion
        // listener attach to that shared instance.
        mediaPlayer = MediaPlayerHolder.getInstance().mediaPlayer;
        // The mini bar is shown and the panel hidden whenever a song is set.
        showMiniPlayer();
        // songName, albumId, durationLabel and album are trimmed, so each must be non-null.
        songTitleText.setText(currentSong.songName.trim());

        // The old album listener is removed before the new one is added, so only the current
        // song's album keeps updating the screen.
        if (albumListener != null) albumListener.remove();
        albumListener = firestore.collection("Albums").document(currentSong.albumId.trim())
                .addSnapshotListener(new AlbumSnapshotListener(FFMainActivity.this));
        songLengthText.setText(currentSong.durationLabel.trim());
        Glide.with(this.getApplicationContext()).load(currentSong.album.trim()).into(miniAlbumArt);
        rotateAlbumArt(miniAlbumArt);
        miniTitleText.setText(currentSong.songName.trim());

        Glide.with(this.getApplicationContext()).load(currentSong.album.trim()).into(albumArt);
        rotateAlbumArt(albumArt);
        // FirebaseFirestore.getInstance() returns the same default instance held in the firestore
        // field.
        DocumentReference userRef = FirebaseFirestore.getInstance().collection("Users").document(currentUser.getUid().trim());
        if (likeListener != null) likeListener.remove();
        // The listener gets the parameter, which shadows the field; this method never assigns the
        // currentSong field itself.
        likeListener = userRef.addSnapshotListener(new SongSnapshotListener(FFMainActivity.this, currentSong));
        // Update SeekBars
        progressSeekBar.setMax(mediaPlayer.getDuration());
        panelSeekBar.setMax(mediaPlayer.getDuration());
        scheduleProgressUpdates();
    }
    /**
     * Play the specified song using media player.
     */
    public final void playSong(FFSong song) {
        if (song != null) {
            try {
                // reset() returns a used player to idle, which setDataSource requires; prepare()
                // blocks until the source is ready.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(song.audioLink.trim());
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (IOException e) {
                e.printStackTrace();
                // On failure the method returns before updateNowPlaying, so the screen keeps
                // showing the previous song.
                return;
            }
        }
        updateNowPlaying(song);
    }
    /**
     * Schedule a player UI update and set the completion listener.
     */
    public final void scheduleProgressUpdates() {
        // The Handler binds to the calling thread's looper, here the main thread, and each call
        // posts one DelayedRunner 1000 ms later.
        new Handler().postDelayed(new DelayedRunner(FFMainActivity.this), 1000);
        if (mediaPlayer != null) {
            // Setting it again on each call replaces the previous completion listener, so only one
            // is attached.
            mediaPlayer.setOnCompletionListener(new SongCompletionListener(FFMainActivity.this));
        }
    }

    /**
     * Logic for selecting next song depending on activity state
     *
     * @param currentSong
     * @return
     */
    public final FFSong getNextSong(FFSong currentSong) {
        // Without shuffle the next song follows the current one in playlistSongs and wraps at the
        // end.
        if (!isShuffling) {
            FFSong song = null;
            for (FFSong lib : playlistSongs) {
                // The first song whose trimmed title matches wins, so with duplicate titles the
                // earlier entry is used.
                if (lib.title.trim().equals(currentSong.title.trim())) {
                    song = lib;
                    break;
                }
            }
            int index = playlistSongs.indexOf(song);
            // With [A, B, C] and current B: index 1 gives (1+1)%3 = 2, song C; with current C:
            // (2+1)%3 = 0, song A. A title not found gives indexOf(null) = -1, so the first song;
            // an empty list makes % throw ArithmeticException.
            return playlistSongs.get((index + 1) % playlistSongs.size());
        } else {
            // Any song may be picked, the current one included; Random.nextInt throws
            // IllegalArgumentException on an empty list.
            return shuffledSongs.get(new Random().nextInt(shuffledSongs.size()));
        }
    }
    /**
     * Logic for selecting previous songs depending on activity state
     *
     * @param currentSong
     * @return
     */
    public final FFSong getPreviousSong(FFSong currentSong) {
        if (!isShuffling) {
            FFSong song = null;
            for (FFSong lib : playlistSongs) {
                if (lib.title.trim().equals(currentSong.title.trim())) {
                    song = lib;
                    break;
                }
            }
            int index = playlistSongs.indexOf(song);
            // Adding size keeps the dividend non-negative, since Java's % takes the sign of the
            // dividend: with 3 songs and index 0, (0-1+3)%3 = 2, the last song. A title not found
            // gives (-1-1+3)%3 = 1, the second song.
            return playlistSongs.get((index - 1 + playlistSongs.size()) % playlistSongs.size());
        } else {
            return shuffledSongs.get(new Random().nextInt(shuffledSongs.size()));
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and leaves the activity only when the drawer is already
        // closed.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
    /**
     * Release resources of contained media player and unregister broadcast receivers.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both receivers were registered in onCreate, so both are unregistered here.
        unregisterReceiver(sendSongReceiver);
        unregisterReceiver(personalSongReceiver);
        // userListener is always assigned in onCreate, while the album and like listeners exist
        // only once a song has been shown, hence their null checks.
        userListener.remove();
        if (albumListener != null) albumListener.remove();
        if (likeListener != null) likeListener.remove();
        if (mediaPlayer != null) {
            // The player is stopped only while it is playing, then always reset. It is the one
            // shared player, so it stays usable for the next screen.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.reset();
        }
    }
}
