/*
 * Combines six Firebase and Play services callback interfaces in one final class whose instances
 * differ only in a final integer kind; the constants carry kinds 0 through 22. onFailure picks its
 * log line by kind, and extract and then pick which static helper receives the argument.
 * onSuccess, onValue and translate act the same for every instance. No method keeps state: each
 * one either logs or passes its argument to a static helper.
 */
package app.music.firestore;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.database.collection.ImmutableSortedMap;
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.Transaction;
import com.google.firebase.firestore.util.Listener;
import com.google.firebase.firestore.util.Util;
import com.google.firebase.platforminfo.LibraryVersionComponent;

/** Shared Firebase callbacks; the kind picks which behaviour each instance has. */
public final class LikeCallbackLogger implements OnFailureListener, OnSuccessListener,
        LibraryVersionComponent.VersionExtractor, ImmutableSortedMap.Builder.KeyTranslator, Continuation, Listener {
    public static final LikeCallbackLogger FAILURE_DEBUG = new LikeCallbackLogger(0);
    public static final LikeCallbackLogger ADD_LIKED_SONG = new LikeCallbackLogger(1);
    public static final LikeCallbackLogger UPDATE_LIKES_A = new LikeCallbackLogger(2);
    public static final LikeCallbackLogger UPDATE_LIKES_B = new LikeCallbackLogger(3);
    public static final LikeCallbackLogger LIKED_LIST_DEBUG = new LikeCallbackLogger(4);
    public static final LikeCallbackLogger UPDATE_LIKES_C = new LikeCallbackLogger(5);
    public static final LikeCallbackLogger UPDATE_LIKES_D = new LikeCallbackLogger(6);
    public static final LikeCallbackLogger SONG_SAVED = new LikeCallbackLogger(7);
    public static final LikeCallbackLogger ALBUMS_ERROR = new LikeCallbackLogger(8);
    public static final LikeCallbackLogger ALBUMS_DEFAULT = new LikeCallbackLogger(9);
    public static final LikeCallbackLogger SONG_PLAYER_ERROR = new LikeCallbackLogger(10);
    public static final LikeCallbackLogger PROFILE_CHECK = new LikeCallbackLogger(11);
    public static final LikeCallbackLogger AVATAR_UPLOAD_FAILED = new LikeCallbackLogger(12);
    public static final LikeCallbackLogger PLAYLIST_ERROR = new LikeCallbackLogger(13);
    public static final LikeCallbackLogger HOME_ALBUM_ERROR = new LikeCallbackLogger(14);
    public static final LikeCallbackLogger SONG_LOAD = new LikeCallbackLogger(15);
    public static final LikeCallbackLogger FIRESTORE_CLIENT = new LikeCallbackLogger(16);
    public static final LikeCallbackLogger PROFILE_NONE = new LikeCallbackLogger(17);
    public static final LikeCallbackLogger ALBUMS_FETCH = new LikeCallbackLogger(18);
    public static final LikeCallbackLogger APP_CHECK = new LikeCallbackLogger(19);
    public static final LikeCallbackLogger REPEAT_ICON = new LikeCallbackLogger(20);
    public static final LikeCallbackLogger TRANSACTION = new LikeCallbackLogger(21);
    public static final LikeCallbackLogger NAV_ITEM = new LikeCallbackLogger(22);
    /**
     * Only this value steers behaviour, not the names: SONG_SAVED is kind 7, which has no
     * onFailure branch and so logs under the "Error getting songs" tag.
     */
    public final int kind;

    public LikeCallbackLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        // Kinds 1, 2, 3, 5 and 6 log a warning with the exception attached; kinds 8–11, 13 and 14
        // drop it and write "Error". Kinds 0 and 12 build their text by concatenation, so a null
        // message prints as "onFailure: null" instead of being passed on as null. Kind 7, kinds
        // 15–22 and any unknown kind log the bare message.
        switch (kind) {
            case 0 -> Log.d("TAG", "onFailure: " + e.getMessage());
            case 1 -> Log.w("TAG", "Error adding song to liked list", e);
            case 2 -> Log.w("TAG", "Error updating likes", e);
            case 3 -> Log.w("TAG", "Error updating likes", e);
            case 4 -> Log.d("Error adding song to liked list: ", e.getMessage());
            case 5 -> Log.w("TAG", "Error updating likes", e);
            case 6 -> Log.w("TAG", "Error updating likes", e);
            case 8 -> Log.d("TAG", "Error");
            case 9 -> Log.d("TAG", "Error");
            case 10 -> Log.d("TAG", "Error");
            case 11 -> Log.d("TAG", "Error");
            case 12 -> Log.d("TAG", "Avatar upload failed: " + e.getMessage());
            case 13 -> Log.d("TAG", "Error");
            case 14 -> Log.d("TAG", "Error");
            default -> {
                Log.d("Error getting songs", e.getMessage());
            }
        }
    }

    @Override
    public void onSuccess(Object unused) {
        // Runs the same way for every kind, so even AVATAR_UPLOAD_FAILED or NAV_ITEM reports
        // "Likes updated". The Void cast holds only for the null result a Task<Void> completes
        // with.
        Void aVoid = (Void) unused;
        Log.d("TAG", "onSuccess: Likes updated");
    }

    /**
     * Kind 16 (FIRESTORE_CLIENT) calls GEGEUYGSUYREUYREHTRERE and every other kind calls
     * GEGSRERERERERERE. Here the special kind is 16, whereas BannerSongsFragment uses kind 15.
     */
    @Override public String extract(Object p1) { return switch (kind) { case 16 -> FirebaseCommonRegistrar.GEGEUYGSUYREUYREHTRERE((Context) p1); default -> FirebaseCommonRegistrar.GEGSRERERERERERE((Context) p1); }; }
    /**
     * Ignores kind. The value must be a String or the cast throws, and onValue itself returns
     * nothing.
     */
    @Override public void onValue(Object p1) { FirestoreClient.GEGSGSREREHTUYGSGEHTHT((String) p1); }
    /**
     * Kind 19 (APP_CHECK) goes to FirebaseAppCheckTokenProvider and kind 21 (TRANSACTION) goes to
     * Transaction. All other kinds, for example kind 16, go to Util.
     */
    @Override public Object then(Task p1) { return switch (kind) { case 19 -> FirebaseAppCheckTokenProvider.GSREUYGSGSGSHTREGSGSGSREGS(p1); case 21 -> Transaction.GSREUYGSGSGSHTREGSGSGSREGS(p1); default -> Util.GSREUYUYUYHTREUY(p1); }; }
    /**
     * Kind plays no part: every instance passes the key straight to the Builder helper and returns
     * its result.
     */
    @Override public Object translate(Object p1) { return ImmutableSortedMap.Builder.GSREUYGSGSGSHTREGSGSGSREGS(p1); }
}
