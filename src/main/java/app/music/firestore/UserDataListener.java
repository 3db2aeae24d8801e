/*
 * Routes several Firestore and task callbacks through one class, chosen by kind. Kind 0 opens the
 * main screen once a new profile is written. Kind 1 reads the profile and toggles the current song
 * in songLiked. Kind 2 marks a row's like icon when its title is liked. Kind 3 follows a removal
 * from the liked list: it decrements the song's likes and drops the song from the adapter. Kind 4
 * collects liked ids and queries their Songs documents, and kinds 5 to 7 forward to static
 * helpers. Each kind acts only on its own interface: onSuccess for 0, 2, 3 and 4, onComplete for
 * 1, 6 and 7, and then for 5.
 */
package app.music.firestore;

import aaf.zwgouwn.qaefvx.di.Activity.CVBregisterActivity;
import aaf.zwgouwn.qaefvx.di.Activity.FFMainActivity;
import app.music.PlayerFragment;
import app.music.SongQueryListener;
import app.music.adapters.SongAdapter;
import app.music.player.di.Model.FFSong;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.AggregateQuery;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.core.Transaction;
import com.google.firebase.firestore.core.TransactionRunner;

import java.util.ArrayList;

/**
 * One listener type serves several Firestore callbacks. The constructor used sets kind, and each
 * branch casts target and arg back to the types that constructor took, so kind and the pair must
 * always match.
 */
public final class UserDataListener implements OnSuccessListener, OnCompleteListener, Continuation {
    /**
     * One value from 0 to 7, set by the constructor and never changed.
     */
    public final int kind;
    /**
     * The first captured object; its type depends on kind, as the constructors show.
     */
    public final Object target;
    /**
     * The second captured object, cast back in the branch for kind.
     */
    public final Object arg;

    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            case 1:
                FFMainActivity ffMainActivity = (FFMainActivity) this.target;
                DocumentReference userProfileRef = (DocumentReference) this.arg;
                int n = FFMainActivity.DEFAULT_MODE;
                java.util.Objects.requireNonNull(ffMainActivity);
                if (task.isSuccessful()) {
                    // getResult is read only after isSuccessful, because on a failed task it
                    // throws instead of returning.
                    DocumentSnapshot document = (DocumentSnapshot) task.getResult();
                    // A missing profile document leaves the like state untouched.
                    if (document.exists()) {
                        // Example: with songLiked ["A", "B"] and current title "B", "B" is
                        // removed, leaving ["A"]. With title "C" the list becomes ["A", "B", "C"].
                        // Unlike the icon checks, the lookup here uses the title untrimmed.
                        ArrayList<String> likedSongs = (ArrayList<String>) document.get("songLiked");
                        // The liked list holds song titles, so this toggles: a title already
                        // present is removed, otherwise it is added; arrayUnion never stores a
                        // duplicate.
                        if (likedSongs != null && likedSongs.contains(ffMainActivity.currentSong.title)) {
                            // Song is already liked, remove it
                            userProfileRef.update("songLiked", FieldValue.arrayRemove(ffMainActivity.currentSong.title))
                                    .addOnSuccessListener(new TaskCallbackHandler(ffMainActivity))
                                    .addOnFailureListener(BannerSongsFragment.REMOVE_LIKED_SONG);
                        } else {
                            // Song is not liked, add it
                            userProfileRef.update("songLiked", FieldValue.arrayUnion(ffMainActivity.currentSong.title))
                                    .addOnSuccessListener(new FirestoreResultHandler(ffMainActivity))
                                    .addOnFailureListener(LikeCallbackLogger.ADD_LIKED_SONG);
                        }
                    }
                } else {
                    // A failed read is only logged; no like is added or removed.
                    Log.d("TAG", "Error getting document: ", task.getException());
                }
                return;
            // Kind 6 passes the captured task and the one that just completed to
            // TransactionRunner's static helper.
            case 6: TransactionRunner.GEGEUYGSUYREUYREHTRERE((TransactionRunner) this.target, (Task) this.arg, task);
                return;
        }
        // Any kind other than 1 and 6 ends up here and is read as the TransactionRunner and
        // Transaction pair from the kind 7 constructor.
        TransactionRunner.GSREUYGSGSGSHTREGSGSGSREGS((TransactionRunner) this.target, (Transaction) this.arg, task);
    }

    @Override
    public void onSuccess(Object o) {
        switch (this.kind) {
            case 0:
                // Kind 0: reached only after the profile set in RegisterCompleteListener
                // succeeded.
                CVBregisterActivity cVBregisterActivity = (CVBregisterActivity) this.target;
                String userId = (String) this.arg;
                Void unused = (Void) o;
                int n = CVBregisterActivity.DEFAULT_MODE;
                java.util.Objects.requireNonNull(cVBregisterActivity);
                Log.d("TAG", "onSuccess: user profile is create for " + userId);
                // The main screen opens only after the profile write succeeded, and finish() keeps
                // Back from returning to registration.
                cVBregisterActivity.startActivity(new Intent(cVBregisterActivity.getApplicationContext(), FFMainActivity.class));
                cVBregisterActivity.finish();
                return;
            case 2: {
                // Kind 2: a one-time read for one row, unlike the live listener in
                // SongSnapshotListener.
                FFSong song = (FFSong) this.target;
                SongAdapter.ItemHolder holder = (SongAdapter.ItemHolder) this.arg;
                DocumentSnapshot snapshot = (DocumentSnapshot) o;
                // A missing profile document also leaves the icon as it is.
                if (snapshot.exists()) {
                    java.util.ArrayList<String> likedSongs = (java.util.ArrayList<String>) snapshot.get("songLiked");
                    // The title is trimmed before lookup, and a missing field leaves the icon as
                    // it is.
                    if (likedSongs != null && likedSongs.contains(song.title.trim())) {
                        holder.likeIcon.setImageResource(2131558401);
                    }
                }
                return;
            }
            case 3: {
                // Kind 3 runs after the song's title was removed from the user's songLiked list.
                SongAdapter songAdapter = (SongAdapter) this.target;
                FFSong song = (FFSong) this.arg;
                Void result = (Void) o;
                java.util.Objects.requireNonNull(songAdapter);
                Log.d("TAG", "FFSong removed from liked list");
                // Update likes count in Firestore
                songAdapter.firestore.collection("Songs").document(song.title)
                        .update("likes", FieldValue.increment(-1))
                        .addOnSuccessListener(LikeCallbackLogger.UPDATE_LIKES_C)
                        .addOnFailureListener(BannerSongsFragment.UPDATE_LIKES);
                // Remove song from the local list
                int index = songAdapter.songs.indexOf(song);
                // An index of -1 means the song is not in the local list, so nothing is removed or
                // announced.
                if (index != -1) {
                    // FFSong does not override equals, so indexOf finds only this exact object.
                    // Example: songs [A, B, C] with B gives index 1, leaving [A, C] and notifying
                    // row 1. The row is removed whether or not the likes update succeeds.
                    songAdapter.songs.remove(index);
                    // Notifying with the same index lets the list update just that row.
                    songAdapter.notifyItemRemoved(index);
                }
                return;
            }
        }
        // Any kind other than 0, 2 and 3 reaches this branch, which expects the PlayerFragment and
        // user id from the kind 4 constructor.
        PlayerFragment playerFragment = (PlayerFragment) this.target;
        // Kind 4: the user id serves only as the log message when the profile is missing.
        String userId = (String) this.arg;
        DocumentSnapshot document = (DocumentSnapshot) o;
        int n = PlayerFragment.DEFAULT_VALUE;
        java.util.Objects.requireNonNull(playerFragment);
        if (document.exists()) {
            // Ids are appended to playerFragment.songIds as it stands; this code never clears that
            // list first.
            ArrayList<String> songIds = (ArrayList<String>) document.get("songLiked");
            // A profile without the field has no liked songs.
            if (songIds != null) for (String songId : songIds) {
                // Ids are trimmed so they match the stored "id" values in the query below.
                playerFragment.songIds.add(songId.trim());
            }
            Log.d("songLiked", String.valueOf(songIds));
            // The query runs only when at least one id was collected, because Firestore rejects an
            // empty whereIn list.
            if (playerFragment.songIds != null && !playerFragment.songIds.isEmpty()) {
                // Matches Songs by their "id" field, not by document id, and passes the result to
                // SongQueryListener with kind 0.
                playerFragment.firestore.collection("Songs").whereIn("id", playerFragment.songIds).get()
                        .addOnSuccessListener(new SongQueryListener(playerFragment, 0))
                        .addOnFailureListener(new TaskCallbackHandler(playerFragment));
            }
        } else {
            // A missing profile is only logged, so songIds stays as it was and no query runs.
            Log.d("Error getting songLiked: ", userId);
        }
    }

    /**
     * Kind 4: str is the user id, used only in the log.
     */
    public UserDataListener(PlayerFragment playerFragment, String str) {
        this.kind = 4;
        this.target = playerFragment;
        this.arg = str;
    }

    /**
     * Kind 3: song must be the very object held in songAdapter.songs for the local removal to
     * happen.
     */
    public UserDataListener(SongAdapter songAdapter, FFSong song) {
        this.kind = 3;
        this.target = songAdapter;
        this.arg = song;
    }

    /**
     * Kind 0: str is the new user's uid, used only in the success log.
     */
    public UserDataListener(CVBregisterActivity cVBregisterActivity, String str) {
        this.kind = 0;
        this.target = cVBregisterActivity;
        this.arg = str;
    }

    /**
     * Kind 1: documentReference is the profile whose songLiked gets updated.
     */
    public UserDataListener(FFMainActivity ffMainActivity, DocumentReference documentReference) {
        this.kind = 1;
        this.target = ffMainActivity;
        this.arg = documentReference;
    }

    /**
     * Kind 2: the song whose title is looked up, and the row whose likeIcon may change.
     */
    public UserDataListener(FFSong song, SongAdapter.ItemHolder itemHolder) {
        this.kind = 2;
        this.target = song;
        this.arg = itemHolder;
    }

    /**
     * Kind 5: used as a Continuation, so only then() acts on it.
     */
    public UserDataListener(AggregateQuery aggregateQuery, TaskCompletionSource<?> taskCompletionSource) {
        this.kind = 5;
        this.target = aggregateQuery;
        this.arg = taskCompletionSource;
    }

    /**
     * Kind 6: task is handed to the helper together with the completed one.
     */
    public UserDataListener(TransactionRunner transactionRunner, Task<?> task) {
        this.kind = 6;
        this.target = transactionRunner;
        this.arg = task;
    }

    /**
     * Kind 7: also the pair any unmatched kind in onComplete is read as.
     */
    public UserDataListener(TransactionRunner transactionRunner, Transaction transaction) {
        this.kind = 7;
        this.target = transactionRunner;
        this.arg = transaction;
    }

    @Override
    public Object then(Task task) {
        switch (this.kind) {
            // The helper's return value becomes the result of the continued task.
            case 5: return AggregateQuery.GSREUYGSGSGSHTREGSGSGSREGS((AggregateQuery) this.target, (TaskCompletionSource) this.arg, task);
        }
        // Only kind 5 continues a task here; no other kind has a result to give.
        return null;
    }
}
