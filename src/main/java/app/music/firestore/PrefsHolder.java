package app.music.firestore;

import aaf.zwgouwn.qaefvx.di.Activity.FFMainActivity;
import aaf.zwgouwn.qaefvx.di.Activity.GGsplashScreen;
import aaf.zwgouwn.qaefvx.di.Activity.HHloginActivity;

import android.content.Intent;

/**
 * Each constructor pairs a type code with a target, and run() casts by that code.
 */
public final class PrefsHolder implements Runnable {

    public final int type;
    public final Object target;

    public PrefsHolder(GGsplashScreen splashScreen) {
        this.type = 0;
        this.target = splashScreen;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                Intent intentmain;
                GGsplashScreen splashScreen = (GGsplashScreen) target;

                // A signed-in user goes to the main screen and anyone else to login. finish()
                // after startActivity keeps the splash screen off the back stack.
                if (splashScreen.auth.getCurrentUser() != null) {
                    intentmain = new Intent(splashScreen.getApplicationContext(), FFMainActivity.class);
                } else {
                    intentmain = new Intent(splashScreen.getApplicationContext(), HHloginActivity.class);
                }
                splashScreen.startActivity(intentmain);
                splashScreen.finish();
                return;
            }
        }
    }
}
