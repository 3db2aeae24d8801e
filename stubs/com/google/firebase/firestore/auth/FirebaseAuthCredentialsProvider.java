// Stand-in for a Firebase Firestore internal (not served by any registry); only the members this
// app's code names, doing nothing of its own.
package com.google.firebase.firestore.auth;

import com.google.firebase.inject.Provider;

public class FirebaseAuthCredentialsProvider {
    public static void GEGEUYGSUYREUYREHTRERE(FirebaseAuthCredentialsProvider provider, Provider deferredProvider) {
    }
}
