// Stand-in for a Firebase Firestore internal (not served by any registry); only the members this
// app's code names, doing nothing of its own.
package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.auth.User;

import java.util.List;

public class FirestoreClient {
    public static void GSREUYGSGSGSHTREGSGSGSREGS(TaskCompletionSource<?> taskCompletionSource, Long value) {
    }

    public static void GEGSRERERERERERE(FirestoreClient client) {
    }

    public static void GEGSGSREREHTUYGSGEHTHT(String value) {
    }

    public static Object GEGEUYGSUYREUYREHTRERE(Task<?> task) {
        return null;
    }

    public static void GEUYGEUYREHTHT(FirestoreClient client, List<?> list) {
    }

    public static void GSGEGEHTREHTUYGEREGSGSGS(FirestoreClient client, User user) {
    }

    public static void GEGSUYREHTGEREGEGEHTRE(FirestoreClient client, TaskCompletionSource<?> taskCompletionSource) {
    }
}
