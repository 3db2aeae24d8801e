/*
 * Reacts to Firestore listen events for four kinds of target. Kinds 0 and 1 read a profile
 * snapshot and turn a heart icon red when the song's trimmed title is in songLiked. Kind 0 paints
 * the main screen's like toggle and kind 1 a list row's favoriteIcon. Kinds 2 and 3 hold a
 * DocumentReference or Query plus a downstream EventListener, and pass every event to a static
 * helper on that class. All fields are final, so an instance keeps handling the same pair for as
 * long as it is registered.
 */
package app.music.firestore;

import app.music.ui2.SongListAdapter;
import app.music.player.R;
import aaf.zwgouwn.qaefvx.di.Activity.FFMainActivity;
import app.music.player.di.Model.FFSong;

import android.util.Log;
import android.widget.ImageView;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.core.ViewSnapshot;

import java.util.ArrayList;

/**
 * One listener class serves four Firestore listen targets. The constructor used fixes kind, and
 * kind decides how the event is cast and handled, so first and second must hold the types that
 * constructor stores.
 */
public final class SongSnapshotListener
implements EventListener {
    // Selects which pair of captured objects this listener works with.
    public final int kind;
    /**
     * Holds the main activity, the row holder, the DocumentReference or the Query, depending on
     * kind.
     */
    public final Object first;
    /**
     * Holds the song for kinds 0 and 1, or the EventListener that receives forwarded events for
     * kinds 2 and 3.
     */
    public final Object second;

    /**
     * Kind 0: the main screen's likeToggle shows whether this song is liked.
     */
    public SongSnapshotListener(FFMainActivity mainActivity, FFSong song) {
        this.kind = 0;
        this.first = mainActivity;
        this.second = song;
    }

    /**
     * Kind 1 runs the same check as kind 0 on one row. The holder goes into first and the song
     * into second, the reverse of the argument order.
     */
    public SongSnapshotListener(FFSong song, SongListAdapter.SongViewHolder holder) {
        this.kind = 1;
        this.second = song;
        this.first = holder;
    }

    /**
     * Kind 2: forwards document events to DocumentReference's static helper.
     */
    public SongSnapshotListener(DocumentReference documentReference, EventListener eventListener) {
        this.kind = 2;
        this.first = documentReference;
        this.second = eventListener;
    }

    /**
     * Kind 3: forwards query events to Query's static helper.
     */
    public SongSnapshotListener(Query query, EventListener eventListener) {
        this.kind = 3;
        this.first = query;
        this.second = eventListener;
    }

    /**
     * For kinds 0 and 1 the event value must be a DocumentSnapshot, and for kinds 2 and 3 a
     * ViewSnapshot, or the cast throws.
     */
    @Override
    public final void onEvent(Object object, FirebaseFirestoreException firebaseFirestoreException) {
        // Stays the plain icon unless the song's title is found in the liked list.
        int imageResource = R.drawable.ic_favorite;
        switch (this.kind) {
            case 0: {
                FFMainActivity mainActivity = (FFMainActivity) this.first;
                FFSong song = (FFSong) this.second;
                DocumentSnapshot documentSnapshot = (DocumentSnapshot) object;
                int mode = FFMainActivity.DEFAULT_MODE;
                // On error the icon is left as it was, and only the log records it.
                if (firebaseFirestoreException != null) {
                    Log.w("TAG", "Listen failed.", firebaseFirestoreException);
                } else if (documentSnapshot != null && documentSnapshot.exists()) {
                    // Stored entries must equal the trimmed title exactly. A missing or null field
                    // counts as not liked.
                    ArrayList likedSongs = (ArrayList) documentSnapshot.get("songLiked");
                    ImageView imageView;
                    // Example: the title " Hello " is trimmed to "Hello". A list of ["Hello"]
                    // turns the toggle red, while ["hello"] or [" Hello "] leaves the plain icon.
                    if (likedSongs != null && likedSongs.contains(song.title.trim())) {
                        imageView = mainActivity.likeToggle;
                        imageResource = R.drawable.heart_red;
                    } else {
                        imageView = mainActivity.likeToggle;
                    }
                    // Both branches set an image, so when a later event arrives after the title
                    // was removed, the toggle goes back to the plain icon.
                    imageView.setImageResource(imageResource);
                } else {
                    Log.d("TAG", "Current data: null");
                }
                return;
            }
            case 1: {
                FFSong song = (FFSong) this.second;
                SongListAdapter.SongViewHolder holder = (SongListAdapter.SongViewHolder) this.first;
                DocumentSnapshot documentSnapshot = (DocumentSnapshot) object;
                // Unlike kind 0, a missing document leaves the row icon untouched and logs
                // nothing.
                if (firebaseFirestoreException != null) {
                    Log.d("Listen failed.", firebaseFirestoreException.getMessage());
                } else if (documentSnapshot != null && documentSnapshot.exists()) {
                    ArrayList likedSongs = (ArrayList) documentSnapshot.get("songLiked");
                    ImageView imageView;
                    if (likedSongs != null && likedSongs.contains(song.title.trim())) {
                        imageView = holder.favoriteIcon;
                        imageResource = R.drawable.heart_red;
                    } else {
                        imageView = holder.favoriteIcon;
                    }
                    // As in kind 0, the plain icon is set explicitly, so a row that was red turns
                    // plain once the title leaves the list.
                    imageView.setImageResource(imageResource);
                }
                return;
            }
            // Kinds 2 and 3 pass all four values unchanged to the static helpers.
            case 2: {
                DocumentReference.GSREUYGSGSGSHTREGSGSGSREGS((DocumentReference) this.first,
                        (EventListener) this.second, (ViewSnapshot) object, firebaseFirestoreException);
                return;
            }
            // Reached by kind 3, the only other value the constructors set.
            default: {
                Query.GSGEREGEGSGEGSGEGEHTGE((Query) this.first, (EventListener) this.second,
                        (ViewSnapshot) object, firebaseFirestoreException);
                return;
            }
        }
    }
}
