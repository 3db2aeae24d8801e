// Stand-in for Firebase Auth's FirebaseUser (com.google.firebase.auth), which no registry here
// serves: one account of the in-process account list kept by FirebaseAuth.
package com.google.firebase.auth;

/**
 * Holds only a uid, with no getEmail() as in Firebase's FirebaseUser.
 */
public final class FirebaseUser {
    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
