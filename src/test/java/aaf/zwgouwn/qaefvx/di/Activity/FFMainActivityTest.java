/*
 * Robolectric tests for the main activity's drawer, navigation, now-playing bar, player controls,
 * likes, album-art rotation and listener cleanup. setUp writes one signed-in user, one album and
 * three songs a, b and c into Firestore and registers media info with a 200500 ms duration for
 * each song. Only then does it start the activity, so the activity's first reads find the data.
 * Playback starts through play, which prepares the shared MediaPlayer itself and broadcasts
 * "sendSong" with the song and the three-song playlist.
 */
package aaf.zwgouwn.qaefvx.di.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.Task;
import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.music.AlbumsFragment;
import app.music.LibraryFragment;
import app.music.PopularSongsFragment;
import app.music.PlayerFragment;
import app.music.SearchFragment;
import app.music.WelcomeFragment;
import app.music.player.MediaPlayerHolder;
import app.music.player.R;
import app.music.player.di.Model.FFSong;
import app.music.ui.FFHomeFragment;
import standin.SampleData;

@RunWith(RobolectricTestRunner.class)
public class FFMainActivityTest {
    /**
     * The playlist a, b, c, sent in this order with every play broadcast.
     */
    private final ArrayList<FFSong> songs = new ArrayList<>();
    /**
     * The same MediaPlayer the app uses; it lives across tests, so setUp resets it.
     */
    private final MediaPlayer player = MediaPlayerHolder.getInstance().mediaPlayer;
    private String uid;
    private FFMainActivity main;
    private ActivityController<FFMainActivity> controller;

    @Before
    public void setUp() {
        SampleData.reset();
        player.reset();
        // Animations off (as in the device setting): Robolectric would otherwise run the album
        // art's endless rotation for 20 s of clock on every idle().
        ValueAnimator.setDurationScale(0f);
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ann@music.test", "secret123");
        idle();
        uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        Map<String, Object> user = new HashMap<>();
        // Padded with spaces; the header showing "Ann" shows that the name is trimmed.
        user.put("Username", " Ann ");
        user.put("Email", "ann@music.test");
        user.put("Avatar", "http://127.0.0.1/ann.png");
        // Song b starts as liked, which is why its heart shows red when played.
        user.put("songLiked", new ArrayList<>(Arrays.asList("b")));
        write("Users", uid, user);
        Map<String, Object> album = map("title", "Album One", "singer", "Singer One");
        album.putAll(map("image", "http://127.0.0.1/al.jpg", "idBanner", ""));
        write("Albums", "al", album);
        // For each id, the FFSong and its Songs document carry the same values, so the broadcast
        // song and Firestore agree.
        for (String id : new String[] {"a", "b", "c"}) {
            FFSong song = new FFSong(id, "3:20", "http://127.0.0.1/" + id + ".jpg", "http://127.0.0.1/" + id + ".mp3",
                    "Title " + id, "", 5, new Timestamp(new Date()), "al", "Singer One", "");
            // Registers a 200500 ms duration with no preparation delay for the song's link, so
            // prepare succeeds and the seek bars get that maximum.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.audioLink), new ShadowMediaPlayer.MediaInfo(200500, 0));
            songs.add(song);
            Map<String, Object> doc = map("id", id, "title", song.songName);
            doc.putAll(map("duration", song.durationLabel, "image", song.album));
            doc.putAll(map("link", song.audioLink, "lyric", song.lyricText));
            doc.putAll(map("likes", 5L, "release", song.releaseDate));
            doc.putAll(map("idAlbum", song.albumId, "idSinger", song.singerId));
            doc.put("idBanner", song.bannerKey);
            write("Songs", id, doc);
        }
        // Built only after all writes, so the activity's first reads of the user and songs see
        // them.
        controller = Robolectric.buildActivity(FFMainActivity.class).setup();
        main = controller.get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Map<String, Object> map(String k1, Object v1, String k2, Object v2) {
        Map<String, Object> map = new HashMap<>();
        map.put(k1, v1);
        map.put(k2, v2);
        return map;
    }

    /**
     * set replaces the whole document, and idling lets the write finish before the next step.
     */
    private static void write(String collection, String id, Map<String, Object> fields) {
        FirebaseFirestore.getInstance().collection(collection).document(id).set(fields);
        idle();
    }

    /**
     * Idles before reading the field so the read task has its result.
     */
    private static Object read(String collection, String id, String field) {
        Task<DocumentSnapshot> task = FirebaseFirestore.getInstance().collection(collection).document(id).get();
        idle();
        return task.getResult().get(field);
    }

    private void click(int id) {
        main.findViewById(id).performClick();
        idle();
    }

    private Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    private boolean drawerOpen() {
        // Fifty steps of 20 ms give the drawer one second of clock to finish opening or closing.
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            // No draw pass runs here, so drive the drawer's settling the way drawing would.
            main.drawerLayout.computeScroll();
        }
        return main.drawerLayout.isDrawerOpen(GravityCompat.START);
    }

    private static int icon(ImageView view) {
        // The drawable resource id the view's icon was created from.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Needs the media info registered in setUp for the song's link; the player is already started
     * when the activity receives the broadcast.
     */
    private void play(FFSong song) throws Exception {
        player.setDataSource(song.audioLink);
        player.prepare();
        player.start();
        main.sendBroadcast(new Intent("sendSong").putExtra("song", song).putParcelableArrayListExtra("songs", songs));
        idle();
    }

    private String current() {
        // The title of the song the activity holds as current, which for these songs is the id a,
        // b or c.
        return main.currentSong.title;
    }

    @Test
    public void drawerHeaderFollowsUserAndItemsOpenScreens() {
        assertEquals("Ann", main.headerNameText.getText().toString());
        assertEquals("ann@music.test", main.headerEmailText.getText().toString());
        // The header follows live changes to the user document, not only its first read.
        FirebaseFirestore.getInstance().collection("Users").document(uid)
                .update("Username", "Annie", "Email", "annie@music.test");
        idle();
        assertEquals("Annie", main.headerNameText.getText().toString());
        assertEquals("annie@music.test", main.headerEmailText.getText().toString());

        assertTrue(shown() instanceof WelcomeFragment);
        int[] items = {R.id.nav_library, R.id.nav_albums, R.id.nav_songplayerfragment, R.id.nav_playerfragment,
                R.id.nav_welcome};
        Class<?>[] screens = {LibraryFragment.class, AlbumsFragment.class, PopularSongsFragment.class,
                PlayerFragment.class, WelcomeFragment.class};
        // Each menu item closes the drawer and replaces the screen in fragmentContainer with its
        // fragment.
        for (int i = 0; i < items.length; i++) {
            main.drawerLayout.openDrawer(GravityCompat.START, false);
            main.navigationView.getMenu().performIdentifierAction(items[i], 0);
            assertFalse(drawerOpen());
            assertSame(screens[i], shown().getClass());
        }
        // Only one fragment sits in the container after five switches, so each switch replaces
        // rather than adds.
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.fragmentContainer).count());

        main.drawerLayout.openDrawer(GravityCompat.START, false);
        // Back with the drawer open only closes the drawer; the activity keeps running.
        main.onBackPressed();
        assertFalse(drawerOpen());
        assertFalse(main.isFinishing());
        // Signing out from the menu ends the session, opens login and finishes the main screen.
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_signout, 0);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(HHloginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void menuOpensHomeAndSearchIconTogglesSearch() {
        click(R.id.homeButton);
        assertTrue(shown() instanceof FFHomeFragment);
        assertEquals(R.id.nav_welcome, main.navigationView.getCheckedItem().getItemId());
        // The search icon swaps between search and home and changes its own icon each time.
        click(R.id.searchToggle);
        assertTrue(shown() instanceof SearchFragment);
        assertEquals(2131165517, icon(main.searchToggle));
        click(R.id.searchToggle);
        assertTrue(shown() instanceof FFHomeFragment);
        assertEquals(2131165516, icon(main.searchToggle));
    }

    @Test
    public void sentSongShowsNowPlaying() throws Exception {
        play(songs.get(1));
        // A received song shows the mini player and keeps the full panel hidden until expanded.
        assertEquals(View.VISIBLE, main.miniPlayer.getVisibility());
        assertEquals(View.GONE, main.playerPanel.getVisibility());
        assertEquals("Title b", main.miniTitleText.getText().toString());
        assertEquals("Title b", main.songTitleText.getText().toString());
        assertEquals("Album One", main.albumTitleText.getText().toString());
        assertEquals("Singer One", main.songSingerText.getText().toString());
        // Red because b is in the user's songLiked list.
        assertEquals(R.drawable.heart_red, icon(main.likeToggle));
        assertEquals(R.drawable.ic_pause, icon(main.playPauseButton));
        assertEquals(200500, main.progressSeekBar.getMax());
        assertEquals(200500, main.panelSeekBar.getMax());
        // Remaining time counts down from 200500 ms: after 1 s, 199500 ms is 199 whole seconds,
        // shown as 03:19; after 2 s, 198500 ms gives 03:18.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("03:19", main.remainingTimeText.getText().toString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("03:18", main.remainingTimeText.getText().toString());
        click(R.id.expandButton);
        assertEquals(View.VISIBLE, main.playerPanel.getVisibility());
        assertEquals(View.GONE, main.miniPlayer.getVisibility());
    }

    @Test
    public void controlsFollowPlaylistOrderAndToggles() throws Exception {
        play(songs.get(0));
        // The mini and panel play buttons control the same player, and both icons follow its
        // state.
        click(R.id.playPauseButton);
        assertFalse(player.isPlaying());
        assertEquals(R.drawable.ic_play, icon(main.panelPlayPauseButton));
        click(R.id.panelPlayPauseButton);
        assertTrue(player.isPlaying());
        assertEquals(R.drawable.ic_pause, icon(main.playPauseButton));

        // Next walks the playlist a, b, c and wraps from c to a; previous walks back and wraps
        // from a to c, from either bar.
        click(R.id.miniNextButton);
        assertEquals("b", current());
        click(R.id.panelNextButton);
        assertEquals("c", current());
        click(R.id.miniNextButton);
        assertEquals("a", current());
        assertEquals("Title a", main.songTitleText.getText().toString());
        click(R.id.miniPreviousButton);
        assertEquals("c", current());
        click(R.id.panelPreviousButton);
        assertEquals("b", current());
        assertTrue(player.isPlaying());

        // Turning shuffle on and off again leaves shuffledSongs with a first and c third, the
        // playlist's order at those places.
        click(R.id.shuffleToggle);
        assertTrue(main.isShuffling);
        assertEquals(R.drawable.ic_shuffle_enabled, icon(main.shuffleToggle));
        click(R.id.shuffleToggle);
        assertFalse(main.isShuffling);
        assertEquals(R.drawable.ic_shuffle_disabled, icon(main.shuffleToggle));
        assertEquals("a", main.shuffledSongs.get(0).title);
        assertEquals("c", main.shuffledSongs.get(2).title);

        // The repeat toggle sets looping on the player itself and changes its icon each time.
        click(R.id.repeatToggle);
        assertTrue(player.isLooping());
        assertEquals(2131558408, icon(main.repeatToggle));
        click(R.id.repeatToggle);
        assertFalse(player.isLooping());
        assertEquals(2131558407, icon(main.repeatToggle));

        // 201 s passes the 200.5 s length of b, so completion moves on to c and keeps playing,
        // with repeat and shuffle off.
        ShadowLooper.idleMainLooper(201, TimeUnit.SECONDS);
        assertEquals("c", current());
        assertTrue(player.isPlaying());
    }

    @Test
    public void likeTogglesSongInUserListAndCount() throws Exception {
        play(songs.get(0));
        // Liking appends the song id to songLiked after b and raises the song's likes from 5 to 6;
        // unliking reverses both.
        click(R.id.likeToggle);
        assertEquals(Arrays.asList("b", "a"), read("Users", uid, "songLiked"));
        assertEquals(6L, read("Songs", "a", "likes"));
        assertTrue(Arrays.asList(R.drawable.heart_red, R.drawable.ic_favorite_filled).contains(icon(main.likeToggle)));
        click(R.id.likeToggle);
        assertEquals(Arrays.asList("b"), read("Users", uid, "songLiked"));
        assertEquals(5L, read("Songs", "a", "likes"));
        assertTrue(Arrays.asList(R.drawable.ic_favorite, 2131558400).contains(icon(main.likeToggle)));

        // The user document is replaced without a songLiked field, so liking then creates the list
        // with a alone.
        write("Users", uid, map("Username", "Ann", "Email", "ann@music.test"));
        click(R.id.likeToggle);
        assertEquals(Arrays.asList("a"), read("Users", uid, "songLiked"));
    }

    @Test
    public void artTurnsWithOneAnimatorAndPausesWhileSeeking() throws Exception {
        play(songs.get(0));
        // Robolectric ends endless animators at a frame, so these steps run with no idle between.
        main.rotateAlbumArt(main.albumArt);
        ObjectAnimator first = main.albumRotationAnimator;
        // A second call replaces the animator and the first is no longer started, so only one
        // turns the art.
        main.rotateAlbumArt(main.albumArt);
        assertFalse(first.isStarted());
        // Touching either seek bar pauses the rotation, and releasing it resumes the same
        // animator.
        for (SeekBar bar : new SeekBar[] {main.progressSeekBar, main.panelSeekBar}) {
            SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
            listener.onStartTrackingTouch(bar);
            assertTrue(main.albumRotationAnimator.isPaused());
            listener.onStopTrackingTouch(bar);
            assertTrue(main.albumRotationAnimator.isRunning() && !main.albumRotationAnimator.isPaused());
        }
    }

    @Test
    public void listenersEndWithTheirSongAndScreen() throws Exception {
        write("Albums", "al2", map("title", "Album Two", "singer", "Singer Two"));
        // Song c now belongs to al2, while a stays in al.
        songs.get(2).albumId = "al2";
        play(songs.get(0));
        play(songs.get(2));
        // Renaming a's album after c plays leaves the title alone, so the album listener of the
        // previous song was removed.
        FirebaseFirestore.getInstance().collection("Albums").document("al").update("title", "Renamed");
        idle();
        assertEquals("Album Two", main.albumTitleText.getText().toString());

        // After the activity is destroyed, user changes no longer reach the header, so its user
        // listener was removed.
        controller.pause().stop().destroy();
        FirebaseFirestore.getInstance().collection("Users").document(uid).update("Username", "Annie");
        idle();
        assertEquals("Ann", main.headerNameText.getText().toString());
        // The shared player stays usable for the next screen.
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(player).getState());
    }
}
