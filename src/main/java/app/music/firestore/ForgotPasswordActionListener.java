/*
 * Handles clicks on the forgot-password screen, and the constructor's int picks the action. 0
 * opens CVBregisterActivity. Any other value reads the email field and asks the activity's auth
 * object to send a password reset email, with success routed to FirestoreResultHandler and failure
 * to TaskCallbackHandler.
 */
package app.music.firestore;

import aaf.zwgouwn.qaefvx.di.Activity.CVBregisterActivity;
import aaf.zwgouwn.qaefvx.di.Activity.DBNforgotPasswordActivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.Objects;

public final class ForgotPasswordActionListener implements View.OnClickListener {
    public final DBNforgotPasswordActivity forgotPasswordActivity;
    public final int kind;

    public ForgotPasswordActionListener(DBNforgotPasswordActivity forgotPasswordActivity, int i) {
        this.kind = i;
        this.forgotPasswordActivity = forgotPasswordActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Activity activity = forgotPasswordActivity;
                Objects.requireNonNull(activity);
                // There is no finish() call here, so the forgot-password activity stays on the
                // back stack beneath the register screen.
                activity.startActivity(new Intent(activity.getApplicationContext(), CVBregisterActivity.class));
                return;
            }
            default: {
                DBNforgotPasswordActivity forgotPasswordActivity = this.forgotPasswordActivity;
                // Trimming makes space-only input count as empty: "  " becomes "", which shows the
                // field error instead of sending a request.
                String email = forgotPasswordActivity.emailField.getText().toString().trim();
                if (email.isEmpty()) {
                    forgotPasswordActivity.emailField.setError("Nhập Email");
                } else {
                    // The request completes asynchronously, so onClick returns before either
                    // handler runs; each handler is given the activity.
                    forgotPasswordActivity.auth.sendPasswordResetEmail(email).addOnSuccessListener(new FirestoreResultHandler(forgotPasswordActivity))
                            .addOnFailureListener(new TaskCallbackHandler(forgotPasswordActivity));
                }
                return;
            }
        }
    }
}
