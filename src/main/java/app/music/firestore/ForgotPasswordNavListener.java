/*
 * Sends the user from the forgot-password screen to HHloginActivity on click, and the
 * constructor's int decides whether the forgot-password activity is also closed.
 */
package app.music.firestore;

import aaf.zwgouwn.qaefvx.di.Activity.DBNforgotPasswordActivity;
import aaf.zwgouwn.qaefvx.di.Activity.HHloginActivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.Objects;

public final class ForgotPasswordNavListener implements View.OnClickListener {
    public final DBNforgotPasswordActivity forgotPasswordActivity;
    /**
     * 0 closes the current activity after navigating; every other value leaves it open.
     */
    public final int kind;

    public ForgotPasswordNavListener(DBNforgotPasswordActivity forgotPasswordActivity, int i) {
        this.kind = i;
        this.forgotPasswordActivity = forgotPasswordActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Activity activity = forgotPasswordActivity;
                Objects.requireNonNull(activity);
                activity.startActivity(new Intent(activity.getApplicationContext(), HHloginActivity.class));
                // finish() removes the forgot-password screen, so pressing back from login does
                // not return to it.
                activity.finish();
                return;
            }
            default: {
                Activity activity = forgotPasswordActivity;
                Objects.requireNonNull(activity);
                // Without finish(), the forgot-password screen stays below the login screen and
                // pressing back returns to it.
                activity.startActivity(new Intent(activity.getApplicationContext(), HHloginActivity.class));
                return;
            }
        }
    }
}
