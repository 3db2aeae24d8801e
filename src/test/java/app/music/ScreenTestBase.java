/*
 * Shared Robolectric setup for the screen tests. Each test gets a freshly signed-in Firebase user
 * and can write catalogue and user documents. It then builds FFMainActivity with start() and
 * drives it with click() and nav(). Every helper idles the main looper afterwards, so listeners
 * and Firestore callbacks have run before the next assertion. click() and nav() also force a
 * layout pass, so RecyclerView rows exist for row() and text().
 */
package app.music;

import static org.robolectric.Shadows.shadowOf;

import aaf.zwgouwn.qaefvx.di.Activity.FFMainActivity;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.music.player.MediaPlayerHolder;
import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import standin.SampleData;

/** Signed-in FFMainActivity over data each test writes; screens are opened through its controls. */
public abstract class ScreenTestBase {
    /**
     * The player is a process-wide singleton that outlives each test, which is why signIn() resets
     * it.
     */
    protected final MediaPlayer player = MediaPlayerHolder.getInstance().mediaPlayer;
    protected String uid;
    protected FFMainActivity main;

    @Before
    public void signIn() {
        // The data store and player are reset before anything is written, so no document or
        // playback state carries over between tests.
        SampleData.reset();
        player.reset();
        // A duration scale of 0 makes animators finish at once instead of waiting for frames.
        ValueAnimator.setDurationScale(0f);
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ann@music.test", "secret123");
        // Creating the user signs in through an async task, so the looper must idle before
        // getCurrentUser() is non-null.
        idle();
        uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
    }

    protected void start(String... liked) {
        // The user document is written before the activity is built, so the activity's first reads
        // already find it.
        write("Users", uid, "Username", "Ann", "Email", "ann@music.test", "Address", "1 Road", "Phone", "0123",
                "Avatar", "http://127.0.0.1/ann.png", "songLiked", new ArrayList<>(Arrays.asList(liked)));
        main = Robolectric.buildActivity(FFMainActivity.class).setup().get();
        idle();
    }

    /** Songs/{id}: title, likes, release day (of 2020), album, singer, banner; its audio is registered. */
    protected static void song(String id, String title, long likes, int day, String album, String singer, String banner) {
        // Each song gets audio registered with ShadowMediaPlayer: 200000 ms long, with no prepare
        // delay, so playback starts as soon as the looper idles.
        String link = "http://127.0.0.1/" + id + ".mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(link), new ShadowMediaPlayer.MediaInfo(200000, 0));
        // The release timestamp is the start of 2020 plus whole days. For example, day 2 is
        // 1577836800000 + 2 × 86400000 = 1578009600000 ms.
        write("Songs", id, "id", id, "title", title, "duration", "3:00", "image", "http://127.0.0.1/" + id + ".jpg",
                "link", link, "lyric", "la", "likes", likes, "release", new Timestamp(new Date(1577836800000L + day * 86400000L)),
                "idAlbum", album, "idSinger", singer, "idBanner", banner);
    }

    protected static void album(String id, String title, String singer) {
        write("Albums", id, "title", title, "singer", singer, "image", "http://127.0.0.1/" + id + ".jpg", "idBanner", "");
    }

    protected static void write(String collection, String id, Object... fields) {
        Map<String, Object> map = new HashMap<>();
        // Fields come as key, value pairs. An odd count throws ArrayIndexOutOfBoundsException, and
        // a repeated key keeps its last value.
        for (int i = 0; i < fields.length; i += 2) {
            map.put((String) fields[i], fields[i + 1]);
        }
        // set() without merge replaces the whole document, so fields that are not passed are
        // removed.
        FirebaseFirestore.getInstance().collection(collection).document(id).set(map);
        idle();
    }

    protected static Object read(String collection, String id, String field) {
        // A one-element array lets the lambda hand back the value. Null means either the field is
        // missing or the listener never ran.
        Object[] value = new Object[1];
        FirebaseFirestore.getInstance().collection(collection).document(id).get()
                .addOnSuccessListener(doc -> value[0] = doc.get(field));
        idle();
        return value[0];
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void click(View view) {
        view.performClick();
        idle();
        // The layout pass follows the click because a click can swap fragments or fill lists,
        // whose rows only appear after layout.
        layout();
    }

    protected void nav(int item) {
        main.navigationView.getMenu().performIdentifierAction(item, 0);
        idle();
        layout();
    }

    /** A layout pass, as the next frame would run, so lists create their rows. */
    protected void layout() {
        View root = main.getWindow().getDecorView();
        // A fixed 1080 by 5000 pixel window is tall enough for every row of these short lists to
        // be laid out.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 5000);
        idle();
    }

    @SuppressWarnings("unchecked")
    protected <T extends Fragment> T shown() {
        // The cast is unchecked, so asking for the wrong fragment type fails with a
        // ClassCastException where the result is assigned.
        return (T) main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    protected static View row(RecyclerView list, int position) {
        // Gives a NullPointerException if the row at that position has not been laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    protected static int icon(View view) {
        Drawable drawable = ((ImageView) view).getDrawable();
        // Returns the resource id the drawable was built from, so icons can be compared to
        // R.mipmap ids.
        return shadowOf(drawable).getCreatedFromResId();
    }

    /** The title FFMainActivity shows as now playing, if the shared player plays that song's audio. */
    protected String nowPlaying() {
        boolean playsIt = player.isPlaying()
                && shadowOf(player).getDataSource().equals(DataSource.toDataSource(main.currentSong.audioLink));
        return playsIt ? main.songTitleText.getText().toString() : null;
    }
}
