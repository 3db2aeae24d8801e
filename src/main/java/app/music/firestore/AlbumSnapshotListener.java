/*
 * Dispatches Firestore snapshot events to one of two behaviours, chosen by the constructor that
 * built the listener. Kind 0 holds an FFMainActivity and copies a document's title and singer
 * fields into its two text views. Kind 1 holds a Runnable and passes it, the event value and the
 * error argument to FirebaseFirestore.GEGEUYGSUYREUYREHTRERE.
 */
package app.music.firestore;

import aaf.zwgouwn.qaefvx.di.Activity.FFMainActivity;

import android.util.Log;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;

import java.util.Objects;

public final class AlbumSnapshotListener implements EventListener {
    /**
     * Set only by the constructors: 0 for the activity form and 1 for the Runnable form. onEvent
     * treats any value other than 0 as the Runnable form.
     */
    public final int kind;
    public final Object target;

    public AlbumSnapshotListener(FFMainActivity activity) {
        this.kind = 0;
        this.target = activity;
    }

    public AlbumSnapshotListener(Runnable runnable) {
        this.kind = 1;
        this.target = runnable;
    }

    @Override
    public final void onEvent(Object obj, FirebaseFirestoreException firebaseFirestoreException) {
        switch (this.kind) {
            case 0:
                FFMainActivity activity = (FFMainActivity) this.target;
                // This cast assumes the listener was registered for document snapshots; any other
                // non-null event type throws ClassCastException here.
                DocumentSnapshot documentSnapshot = (DocumentSnapshot) obj;
                Objects.requireNonNull(activity);
                // A null snapshot or a missing document leaves both text views unchanged, and this
                // branch never reads the exception argument.
                if (documentSnapshot != null && documentSnapshot.exists()) {
                    String title = documentSnapshot.getString("title");
                    String singer = documentSnapshot.getString("singer");
                    activity.albumTitleText.setText(title);
                    activity.songSingerText.setText(singer);
                    // String.valueOf logs the text "null" when a field is absent, while setText
                    // above receives the null itself.
                    Log.d("albumName", String.valueOf(title));
                    Log.d("singerName", String.valueOf(singer));
                }
                return;
            default:
                // The cast to Void succeeds only when obj is null, because Void has no instances.
                FirebaseFirestore.GEGEUYGSUYREUYREHTRERE(
                        (Runnable) this.target,
                        (Void) obj,
                        firebaseFirestoreException);
                return;
        }
    }
}
