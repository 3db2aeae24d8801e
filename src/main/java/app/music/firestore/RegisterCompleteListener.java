/*
 * Finishes a sign-up once the account-creation task completes. On success it writes a profile
 * document under Users, keyed by the new user's uid, and hands a successful write to
 * UserDataListener. On failure it logs the exception and shows its message. The name and email
 * from the form are stored exactly as passed in.
 */
package app.music.firestore;

import aaf.zwgouwn.qaefvx.di.Activity.CVBregisterActivity;

import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Completes the sign-up that ItemClickListener kind 0 starts. A created account gets its profile
 * document Users/{uid} with every field the other screens read (Username, Email, Address, Phone,
 * Avatar and an empty songLiked list); UserDataListener kind 0 then opens the main screen. A failed
 * creation only shows a toast, and the form stays as it is.
 */
public final class RegisterCompleteListener implements OnCompleteListener<AuthResult> {
    /**
     * Used only inside onComplete, for its auth and firestore instances and for the context of the
     * error toast.
     */
    public final CVBregisterActivity registerActivity;
    public final String name;
    public final String email;

    public RegisterCompleteListener(CVBregisterActivity registerActivity, String name, String email) {
        this.registerActivity = registerActivity;
        this.name = name;
        this.email = email;
    }

    @Override
    public void onComplete(@NonNull Task<AuthResult> task) {
        if (task.isSuccessful()) {
            // createUserWithEmailAndPassword signs the new user in, so the current user is the one
            // just created.
            String userId = registerActivity.auth.getCurrentUser().getUid().trim();
            // Address, Phone and Avatar start empty rather than missing: the profile screens trim
            // them, and a missing field would read as null.
            Map<String, Object> user = new HashMap<>();
            user.put("Username", name);
            user.put("Email", email);
            user.put("Address", "");
            user.put("Phone", "");
            user.put("Avatar", "");
            user.put("songLiked", new ArrayList<String>());
            // set writes the whole document, replacing any fields a document with this uid already
            // had. A failed write never reaches UserDataListener, so the main screen does not
            // open.
            registerActivity.firestore.collection("Users").document(userId).set(user)
                    .addOnSuccessListener(new UserDataListener(registerActivity, userId))
                    .addOnFailureListener(LikeCallbackLogger.FAILURE_DEBUG);
        } else {
            Log.d("TAG", "createUserWithEmail: failure", task.getException());
            // A failed task may carry no exception, so the toast then shows only its prefix and
            // never the word null.
            String message = task.getException() != null ? task.getException().getMessage() : "";
            Toast.makeText(registerActivity.getApplicationContext(), "Lỗi ! " + message, Toast.LENGTH_LONG).show();
        }
    }
}
