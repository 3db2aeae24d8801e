// Stand-in for a Firebase Firestore internal (not served by any registry); only the members this
// app's code names, doing nothing of its own.
package com.google.firebase.firestore.auth;

import com.google.android.gms.tasks.Task;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.inject.Provider;

public class FirebaseAppCheckTokenProvider {
    public static void GEGEUYGSUYREUYREHTRERE(FirebaseAppCheckTokenProvider provider, Provider deferredProvider) {
    }

    public static void GSGEREGEGSGEGSGEGEHTGE(FirebaseAppCheckTokenProvider provider, AppCheckTokenResult result) {
    }

    public static Object GSREUYGSGSGSHTREGSGSGSREGS(Task<?> task) {
        return null;
    }
}
