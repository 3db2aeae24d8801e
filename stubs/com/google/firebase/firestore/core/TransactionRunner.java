// Stand-in for a Firebase Firestore internal (not served by any registry); only the members this
// app's code names, doing nothing of its own.
package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.Task;

public class TransactionRunner {
    public static void GSGEREGEGSGEGSGEGEHTGE(TransactionRunner runner) {
    }

    public static void GEGEUYGSUYREUYREHTRERE(TransactionRunner runner, Task<?> task, Task<?> result) {
    }

    public static void GSREUYGSGSGSHTREGSGSGSREGS(TransactionRunner runner, Transaction transaction, Task<?> task) {
    }
}
