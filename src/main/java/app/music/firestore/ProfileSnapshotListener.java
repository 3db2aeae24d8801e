package app.music.firestore;

import aaf.zwgouwn.qaefvx.di.Activity.FFMainActivity;

import android.util.Log;

import app.music.ProfileFragment;

import com.bumptech.glide.Glide;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

import java.util.Objects;

/**
 * kind 0 fills FFMainActivity's header views, and kind 1 loads ProfileFragment's image. The
 * constructor sets kind, and onEvent casts callbackRunner by it, so the two must stay paired.
 */
public final class ProfileSnapshotListener implements EventListener {
    public final Object callbackRunner;
    public final int kind;

    public ProfileSnapshotListener(ProfileFragment fragment) {
        this.kind = 1;
        this.callbackRunner = fragment;
    }

    public ProfileSnapshotListener(FFMainActivity activity) {
        this.kind = 0;
        this.callbackRunner = activity;
    }

    @Override
    public final void onEvent(Object data, FirebaseFirestoreException error) {
        switch (this.kind) {
            case 0: {
                FFMainActivity activity = (FFMainActivity) this.callbackRunner;
                DocumentSnapshot documentSnapshot = (DocumentSnapshot) data;
                Objects.requireNonNull(activity);
                // On error, the failure is logged, the snapshot is not read and the views keep
                // their current content.
                if (error != null) {
                    Log.d("TAG", "Listen failed.", error);
                } else if (documentSnapshot == null || !documentSnapshot.exists()) {
                    Log.d("TAG", "Current data: null");
                } else {
                    // The values are trimmed so that surrounding whitespace in stored fields does
                    // not reach the text views or the image URL; a missing field reads as empty.
                    String username = Objects.toString(documentSnapshot.getString("Username"), "").trim();
                    String avatarUrl = Objects.toString(documentSnapshot.getString("Avatar"), "").trim();
                    String email = Objects.toString(documentSnapshot.getString("Email"), "").trim();
                    Glide.with(activity.getApplicationContext())
                            .load(avatarUrl)
                            .into(activity.headerAvatarView);
                    activity.headerNameText.setText(username);
                    activity.headerEmailText.setText(email);
                }
                return;
            }
            default: {
                ProfileFragment profileFragment = (ProfileFragment) this.callbackRunner;
                DocumentSnapshot documentSnapshot = (DocumentSnapshot) data;
                int i = ProfileFragment.NONE;
                Objects.requireNonNull(profileFragment);
                if (error != null) {
                    Log.d("TAG", "Listen failed.", error);
                } else if (documentSnapshot == null || !documentSnapshot.exists()) {
                    Log.d("TAG", "Current data: null");
                } else {
                    String avatarUrl = documentSnapshot.getString("Avatar");
                    // Unlike kind 0, this branch reads only Avatar, and a missing value skips the
                    // image load entirely.
                    if (avatarUrl != null) {
                        Glide.with(profileFragment.getContext())
                                .load(avatarUrl.trim())
                                .into(profileFragment.profileImage);
                    }
                }
                return;
            }
        }
    }
}
