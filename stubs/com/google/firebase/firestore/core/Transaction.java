// Stand-in for a Firebase Firestore internal (not served by any registry); only the members this
// app's code names, doing nothing of its own.
package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.Task;

public class Transaction {
    public static Object GEGEUYGSUYREUYREHTRERE(Transaction transaction, Task<?> task) {
        return null;
    }

    public static Object GSREUYGSGSGSHTREGSGSGSREGS(Task<?> task) {
        return null;
    }
}
