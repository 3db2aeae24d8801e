// Stand-in for a Firebase Firestore internal (not served by any registry); only the members this
// app's code names, doing nothing of its own.
package com.google.firebase.firestore.util;

import com.google.android.gms.tasks.Task;

public class Util {
    public static void GSREUYGSGSGSHTREGSGSGSREGS(RuntimeException exception) {
    }

    public static Object GSREUYUYUYHTREUY(Task<?> task) {
        return null;
    }
}
