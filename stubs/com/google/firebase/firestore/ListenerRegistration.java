// Stand-in for Cloud Firestore's ListenerRegistration (com.google.firebase.firestore), which no
// registry here serves: remove() stops a snapshot listener; no event arrives after it.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
