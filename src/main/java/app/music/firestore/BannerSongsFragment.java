/*
 * Combines five Firebase and Play services callback interfaces in one final class. Its instances
 * differ only in a final integer kind, so one shared object can serve whichever API asks for a
 * listener. The twenty constants carry kinds 0 through 19. onFailure, onSuccess and extract switch
 * on the kind, while apply and then ignore it. No method keeps state: each one either writes to
 * the Android log or passes its argument to a static helper and returns that helper's result.
 */
package app.music.firestore;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.firestore.core.CompositeFilter;
import com.google.firebase.firestore.core.FieldFilter;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.util.Function;
import com.google.firebase.platforminfo.LibraryVersionComponent;

/** Shared Firebase callbacks; the kind picks which behaviour each instance has. */
public final class BannerSongsFragment implements OnFailureListener, OnSuccessListener,
        LibraryVersionComponent.VersionExtractor, Function, Continuation {
    /**
     * The kind passed here sets the behaviour, not the constant's name: SONG_CHECK is kind 15, the
     * only kind that extract sends to its first helper.
     */
    public static final BannerSongsFragment REMOVE_LIKED_SONG = new BannerSongsFragment(0);
    public static final BannerSongsFragment LIKE_SAVED_A = new BannerSongsFragment(1);
    public static final BannerSongsFragment LIKE_SAVED_B = new BannerSongsFragment(2);
    public static final BannerSongsFragment REMOVE_LIKED_DEBUG = new BannerSongsFragment(3);
    public static final BannerSongsFragment LIKE_SAVED_C = new BannerSongsFragment(4);
    public static final BannerSongsFragment LIKE_SAVED_D = new BannerSongsFragment(5);
    public static final BannerSongsFragment REMOVE_LIKED_DEBUG_B = new BannerSongsFragment(6);
    public static final BannerSongsFragment UPDATE_LIKES = new BannerSongsFragment(7);
    public static final BannerSongsFragment SONGS_ERROR = new BannerSongsFragment(8);
    public static final BannerSongsFragment PLAYER_ERROR = new BannerSongsFragment(9);
    public static final BannerSongsFragment SONG_PLAYER_ERROR = new BannerSongsFragment(10);
    public static final BannerSongsFragment PROFILE_SUCCESS = new BannerSongsFragment(11);
    public static final BannerSongsFragment UPDATE_FAILED = new BannerSongsFragment(12);
    public static final BannerSongsFragment RANKING_ERROR = new BannerSongsFragment(13);
    public static final BannerSongsFragment HOME_ERROR = new BannerSongsFragment(14);
    public static final BannerSongsFragment SONG_CHECK = new BannerSongsFragment(15);
    public static final BannerSongsFragment FIRESTORE_CHECK = new BannerSongsFragment(16);
    public static final BannerSongsFragment ALBUM_CHECK = new BannerSongsFragment(17);
    public static final BannerSongsFragment SONG_LIST = new BannerSongsFragment(18);
    public static final BannerSongsFragment APP_CHECK = new BannerSongsFragment(19);
    /**
     * A kind outside 0–19 is accepted: it reaches the default branches of onFailure and extract,
     * and matches no branch in onSuccess.
     */
    public final int kind;

    public BannerSongsFragment(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        // Kinds 0 and 7 log a warning with the exception attached, which keeps its stack trace.
        // Kinds 3, 6, 8 and 9 log only the message, with the error text used as the tag. Kinds 10
        // and 13 and every unlisted kind, such as 1 or 19, write the same bare "Error" line.
        switch (kind) {
            case 0 -> Log.w("TAG", "Error removing song from liked list", e);
            case 3 -> Log.d("Error removing song from liked list: ", e.getMessage());
            case 6 -> Log.d("Error removing song from liked list: ", e.getMessage());
            case 7 -> Log.w("TAG", "Error updating likes", e);
            case 8 -> Log.d("Error getting songs", e.getMessage());
            case 9 -> Log.d("Error getting songs", e.getMessage());
            case 10 -> Log.d("TAG", "Error");
            case 12 -> Log.d("TAG", "Unsuccessfully updated!");
            case 13 -> Log.d("TAG", "Error");
            default -> {
                Log.d("TAG", "Error");
            }
        }
    }

    @Override
    public void onSuccess(Object unused) {
        // Only kinds 1, 2, 4, 5 and 11 log anything; any other kind returns without effect. The
        // Void cast holds only for null, which is the result a Task<Void> completes with.
        switch (kind) {
            case 1 -> {
                Void aVoid = (Void) unused;
                Log.d("TAG", "onSuccess: Likes updated");
            }
            case 2 -> {
                Void aVoid = (Void) unused;
                Log.d("TAG", "onSuccess: Likes updated");
            }
            case 4 -> {
                Void aVoid = (Void) unused;
                Log.d("TAG", "onSuccess: Likes updated");
            }
            case 5 -> {
                Void aVoid = (Void) unused;
                Log.d("TAG", "onSuccess: Likes updated");
            }
            case 11 -> {
                Void aVoid = (Void) unused;
                Log.d("TAG", "Avatar uploaded successfully");
            }
        }
    }

    /**
     * Works the same for every kind: the argument must be a FieldFilter, or the cast throws
     * ClassCastException.
     */
    @Override public Object apply(Object p1) { return CompositeFilter.GSREUYGSGSGSHTREGSGSGSREGS((FieldFilter) p1); }
    /**
     * For example, SONG_CHECK (15) calls GSGEREGEGSGEGSGEGEHTGE, while FIRESTORE_CHECK (16) and
     * all other kinds call GSREUYGSGSGSHTREGSGSGSREGS. Both helpers receive the argument cast to
     * Context.
     */
    @Override public String extract(Object p1) { return switch (kind) { case 15 -> FirebaseCommonRegistrar.GSGEREGEGSGEGSGEGEHTGE((Context) p1); default -> FirebaseCommonRegistrar.GSREUYGSGSGSHTREGSGSGSREGS((Context) p1); }; }
    /**
     * Also ignores kind: the task is passed through unchanged and the helper's result is returned.
     */
    @Override public Object then(Task p1) { return FirestoreClient.GEGEUYGSUYREUYREHTRERE(p1); }
}
