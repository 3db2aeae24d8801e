// Stand-in for Cloud Firestore's CollectionReference (com.google.firebase.firestore), which no
// registry here serves: a named collection of the in-memory database, queried as a whole.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

/**
 * Lacks add() and the no-argument document() that Firestore uses for generated ids.
 */
public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String name) {
        super(firestore, name);
    }

    public DocumentReference document(String documentPath) {
        if (documentPath == null || documentPath.isEmpty()) {
            throw new IllegalArgumentException("Provided document path must not be null or empty.");
        }
        if (documentPath.contains("/")) {
            // Real Firestore reads a slash as a path separator; this stand-in has no subcollections.
            throw new IllegalArgumentException("Invalid document id (contains '/'): " + documentPath);
        }
        return new DocumentReference(firestore, collection, documentPath);
    }

    // Firebase internal named by the app's library-internal branches; does nothing here.
    public static Object GEGSRERERERERERE(DocumentReference reference, Task<?> task) {
        return null;
    }
}
