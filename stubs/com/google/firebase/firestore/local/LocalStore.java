// Stand-in for a Firebase Firestore internal (not served by any registry); only the members this
// app's code names, doing nothing of its own.
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.bundle.BundleMetadata;

public class LocalStore {
    public static void GEGEUYGSUYREUYREHTRERE(LocalStore localStore, BundleMetadata bundleMetadata) {
    }
}
