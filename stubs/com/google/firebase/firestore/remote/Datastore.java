// Stand-in for a Firebase Firestore internal (not served by any registry); only the members this
// app's code names, doing nothing of its own.
package com.google.firebase.firestore.remote;

import com.google.android.gms.tasks.Task;

public class Datastore {
    public static Object GEGEUYGSUYREUYREHTRERE(Datastore datastore, Task<?> task) {
        return null;
    }
}
