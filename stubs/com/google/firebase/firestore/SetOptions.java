// Stand-in for Cloud Firestore's SetOptions (com.google.firebase.firestore), which no registry
// here serves: tells set() to merge the given fields into the document instead of replacing it.
package com.google.firebase.firestore;

/**
 * Only merge() here; Firestore's SetOptions also has mergeFields().
 */
public final class SetOptions {
    private static final SetOptions MERGE = new SetOptions();

    private SetOptions() {
    }

    public static SetOptions merge() {
        return MERGE;
    }
}
