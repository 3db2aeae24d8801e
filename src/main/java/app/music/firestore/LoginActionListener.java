package app.music.firestore;

import aaf.zwgouwn.qaefvx.di.Activity.CVBregisterActivity;
import aaf.zwgouwn.qaefvx.di.Activity.HHloginActivity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import java.util.Objects;

/**
 * One listener class serves two views of the login screen, and mode picks the action: 0 opens
 * registration, any other mode signs in with the entered email and password.
 */
public final class LoginActionListener implements View.OnClickListener {
    public final HHloginActivity loginActivity;
    public final int mode;

    public LoginActionListener(HHloginActivity loginActivity, int mode) {
        this.mode = mode;
        this.loginActivity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                Activity activity = loginActivity;
                Objects.requireNonNull(activity);
                activity.startActivity(new Intent(activity.getApplicationContext(), CVBregisterActivity.class));
                return;
            }
            // Checks run in order, and only the first failure is shown, on its own field.
            default: {
                HHloginActivity loginActivity = this.loginActivity;
                String email = loginActivity.emailField.getText().toString().trim();
                String password = loginActivity.passwordField.getText().toString().trim();
                if (TextUtils.isEmpty(email)) {
                    loginActivity.emailField.setError("H\u00e3y \u0111i\u1ec1n Email");
                } else if (!email.matches(loginActivity.emailPattern)) {
                    loginActivity.emailField.setError("Sai \u0111\u1ecbnh d\u1ea1ng Email");
                } else if (TextUtils.isEmpty(password)) {
                    loginActivity.passwordField.setError("H\u00e3y nh\u1eadp m\u1eadt kh\u1ea9u");
                } else {
                    // The completion handler shows the result and opens the main screen on success.
                    loginActivity.auth.signInWithEmailAndPassword(email, password)
                            .addOnCompleteListener(new TaskCallbackHandler(loginActivity));
                }
                return;
            }
        }
    }
}
