// Stand-in for a Firebase Firestore internal (not served by any registry); only the members this
// app's code names, doing nothing of its own.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Has no get(AggregateSource) or getQuery(), unlike Firestore's AggregateQuery.
 */
public class AggregateQuery {
    public static Object GSREUYGSGSGSHTREGSGSGSREGS(AggregateQuery aggregateQuery, TaskCompletionSource<?> taskCompletionSource, Task<?> task) {
        return null;
    }
}
