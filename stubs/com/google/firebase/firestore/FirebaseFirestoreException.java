// Stand-in for Cloud Firestore's FirebaseFirestoreException (com.google.firebase.firestore), which
// no registry here serves: the error a failed read or write reports.
package com.google.firebase.firestore;

/**
 * Has no getCode(), so the error code appears only in the message.
 */
public class FirebaseFirestoreException extends Exception {
    private static final long serialVersionUID = 1L;

    public FirebaseFirestoreException(String message) {
        super(message);
    }
}
