/*
 * Callable that holds two objects and a tag naming which static call gets them. Tag 0 (a Supplier
 * and a Callable) goes to Callables.GSREUYGSGSGSHTREGSGSGSREGS, tag 1 (a client and a Query) goes
 * to FirestoreClient.GEGSREUYUYGEHTRE, and tag 2 (a client and a DocumentKey) goes to
 * FirestoreClient.GSGSREHTUYHTGEHT. call returns that method's result.
 */
package com.google.common.util.concurrent;

import com.google.common.base.Supplier;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.Query;
import com.google.firebase.firestore.model.DocumentKey;

import java.util.concurrent.Callable;

public final class GSREUYUYUYHTREUY_2 implements Callable {
    public final Object GSGEGEHTREHTUYGEREGSGSGS;
    public final Object GEREHTGEREHTHTGEHT;

    public final int GSREUYUYUYHTREUY;

    /**
     * This constructor comes first in the class but sets tag 2, which the switch handles in its
     * default branch.
     */
    public GSREUYUYUYHTREUY_2(FirestoreClient firestoreClient, DocumentKey documentKey) {
        GSREUYUYUYHTREUY = 2;
        GSGEGEHTREHTUYGEREGSGSGS = firestoreClient;
        GEREHTGEREHTHTGEHT = documentKey;
    }

    public GSREUYUYUYHTREUY_2(FirestoreClient firestoreClient, Query query) {
        GSREUYUYUYHTREUY = 1;
        GSGEGEHTREHTUYGEREGSGSGS = firestoreClient;
        GEREHTGEREHTHTGEHT = query;
    }

    public GSREUYUYUYHTREUY_2(Supplier supplier, Callable callable) {
        GSREUYUYUYHTREUY = 0;
        GSGEGEHTREHTUYGEREGSGSGS = supplier;
        GEREHTGEREHTHTGEHT = callable;
    }

    @Override
    public final Object call() {
        // Each cast relies on the tag-to-constructor pairing, because both fields are stored as
        // Object.
        switch (GSREUYUYUYHTREUY) {
            case 0:
                return Callables.GSREUYGSGSGSHTREGSGSGSREGS((Supplier)GSGEGEHTREHTUYGEREGSGSGS, (Callable)GEREHTGEREHTHTGEHT);
            case 1:
                return FirestoreClient.GEGSREUYUYGEHTRE((FirestoreClient)GSGEGEHTREHTUYGEREGSGSGS, (Query)GEREHTGEREHTHTGEHT);
            // Only tag 2 reaches this branch, and the DocumentKey constructor is the only place
            // that sets it.
            default:
                return FirestoreClient.GSGSREHTUYHTGEHT((FirestoreClient)GSGEGEHTREHTUYGEREGSGSGS, (DocumentKey)GEREHTGEREHTHTGEHT);
        }
    }
}
