/*
 * Runs one fixed action, chosen when the Runnable is built, each time run() is called. Type 0
 * sends the splash screen to the main or login screen. Type 7 removes a Firestore listener
 * registration. Types 8, 9 and 10 hand their captured object to a static helper on
 * TransactionRunner, Util or FirebaseInstallations. type and target are final and set together by
 * one constructor, so the cast in each branch matches.
 */
package app.music.firestore;

import aaf.zwgouwn.qaefvx.di.Activity.FFMainActivity;
import aaf.zwgouwn.qaefvx.di.Activity.GGsplashScreen;
import aaf.zwgouwn.qaefvx.di.Activity.HHloginActivity;

import android.content.Intent;

import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.core.TransactionRunner;
import com.google.firebase.firestore.util.Util;
import com.google.firebase.installations.FirebaseInstallations;

/**
 * Each constructor pairs a type code with a target, and run() casts by that code.
 */
public final class SplashRunnable implements Runnable {

    /**
     * Only 0, 7, 8, 9 and 10 are ever set by the constructors.
     */
    public final int type;
    /**
     * Its runtime class is the parameter type of whichever constructor set type.
     */
    public final Object target;

    public SplashRunnable(GGsplashScreen splashScreen) {
        this.type = 0;
        this.target = splashScreen;
    }

    /**
     * Type 7: detaches a listener when run.
     */
    public SplashRunnable(ListenerRegistration listenerRegistration) {
        this.type = 7;
        this.target = listenerRegistration;
    }

    public SplashRunnable(TransactionRunner transactionRunner) {
        this.type = 8;
        this.target = transactionRunner;
    }

    public SplashRunnable(FirebaseInstallations firebaseInstallations) {
        this.type = 10;
        this.target = firebaseInstallations;
    }

    public SplashRunnable(RuntimeException runtimeException) {
        this.type = 9;
        this.target = runtimeException;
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
                    // The sign-in check happens when run() is called, not at construction, so any
                    // change of user in between is taken into account.
                    intentmain = new Intent(splashScreen.getApplicationContext(), FFMainActivity.class);
                } else {
                    intentmain = new Intent(splashScreen.getApplicationContext(), HHloginActivity.class);
                }
                splashScreen.startActivity(intentmain);
                splashScreen.finish();
                return;
            }
            case 7: {
                ListenerRegistration registration = (ListenerRegistration) target;
                // After this call the registered listener gets no further events.
                registration.remove();
                return;
            }
            case 8:
                // Type 8: passes the TransactionRunner to its own static helper.
                TransactionRunner.GSGEREGEGSGEGSGEGEHTGE((TransactionRunner) target);
                return;
            case 9:
                // Type 9: passes the stored exception to Util's static helper.
                Util.GSREUYGSGSGSHTREGSGSGSREGS((RuntimeException) target);
                return;
            // Only type 10 reaches this branch, so the cast matches the FirebaseInstallations
            // constructor.
            default:
                FirebaseInstallations.GEGEUYGSUYREUYREHTRERE((FirebaseInstallations) target);
                return;
        }
    }
}
