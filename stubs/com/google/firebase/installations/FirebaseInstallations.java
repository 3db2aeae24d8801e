// Stand-in for a Firebase Installations internal (not served by any registry); only the members this
// app's code names, doing nothing of its own.
package com.google.firebase.installations;

/**
 * No getInstance(), getId() or getToken() here, unlike Firebase's FirebaseInstallations.
 */
public class FirebaseInstallations {
    public static void GEGEUYGSUYREUYREHTRERE(FirebaseInstallations installations) {
    }
}
