/*
 * Completion listener for a singer document read. On success with an existing document, it writes
 * the document's name into the fragment's toolbar title and title text and loads its image into
 * the cover with Glide.
 */
package app.music.ui;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;

/**
 * Puts the singer's document on SingerSongsFragment's header: the name as its title, the image as
 * its cover.
 */
public final class SingerCompleteListener implements OnCompleteListener<DocumentSnapshot> {
    public final SingerSongsFragment fragment;

    public SingerCompleteListener(SingerSongsFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(@NonNull Task<DocumentSnapshot> task) {
        // A failed read or a missing document only logs, leaving the header as it was.
        if (!task.isSuccessful()) {
            Log.d("TAG", "Error getting singer: ", task.getException());
            return;
        }
        DocumentSnapshot document = task.getResult();
        if (document != null && document.exists()) {
            String name = document.getString("name");
            fragment.toolbarLayout.setTitle(name);
            fragment.titleText.setText(name);
            Glide.with(fragment.getContext()).load(document.getString("image")).into(fragment.coverImage);
        } else {
            Log.d("TAG", "No such singer");
        }
    }
}
