// Stand-in for a Firebase Firestore internal (not served by any registry); only the members this
// app's code names, doing nothing of its own.
package com.google.firebase.firestore.util;

public class AsyncQueue {
    public static void GSGEGEHTREHTUYGEREGSGSGS(Throwable throwable) {
    }

    public static class DelayedTask {
        public static void GSREUYGSGSGSHTREGSGSGSREGS(DelayedTask task) {
        }
    }
}
