// Stand-in for a Firebase Firestore internal (not served by any registry); only the members this
// app's code names, doing nothing of its own.
package com.google.firebase.firestore.core;

import android.app.Activity;

public class ActivityScope {
    public static void GSREUYGSGSGSHTREGSGSGSREGS(Activity activity, Runnable runnable) {
    }
}
