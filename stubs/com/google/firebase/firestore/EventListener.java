// Stand-in for Cloud Firestore's EventListener (com.google.firebase.firestore), which no registry
// here serves: receives a snapshot, or an error, on the main thread.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
