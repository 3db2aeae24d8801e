// Stand-in for Cloud Firestore's DocumentReference (com.google.firebase.firestore), which no
// registry here serves: one document of the in-memory database, read, written and listened to.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.core.ViewSnapshot;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Has no delete(), getId() or getPath(), which Firestore's DocumentReference offers.
 */
public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String collection;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collection, String id) {
        this.firestore = firestore;
        this.collection = collection;
        this.id = id;
    }

    public Task<DocumentSnapshot> get() {
        return FirebaseFirestore.succeeded(new DocumentSnapshot(id, firestore.stored(collection, id)));
    }

    /** Replaces the document (creating it if needed) with the given fields. */
    public Task<Void> set(Map<String, ?> data) {
        return set(data, null);
    }

    /** With SetOptions.merge() the given fields are merged into the document. */
    public Task<Void> set(Map<String, ?> data, SetOptions options) {
        if (data == null) {
            throw new NullPointerException("Provided data must not be null.");
        }
        synchronized (firestore) {
            Map<String, Object> old = firestore.stored(collection, id);
            // Any non-null options count as a full merge here, while in Firestore
            // SetOptions.mergeFields merges only the fields it names.
            boolean merge = options != null;
            HashMap<String, Object> fields = merge && old != null ? Values.copyMap(old) : new HashMap<>();
            writeFields(fields, data);
            firestore.store(collection, id, fields);
        }
        return FirebaseFirestore.succeeded(null);
    }

    /** Changes the given fields; fails if the document is missing. */
    public Task<Void> update(Map<String, Object> data) {
        if (data == null) {
            throw new NullPointerException("Provided data must not be null.");
        }
        synchronized (firestore) {
            Map<String, Object> old = firestore.stored(collection, id);
            if (old == null) {
                return FirebaseFirestore.failed(new FirebaseFirestoreException(
                        "NOT_FOUND: No document to update: " + collection + "/" + id));
            }
            HashMap<String, Object> fields = Values.copyMap(old);
            writeFields(fields, data);
            firestore.store(collection, id, fields);
        }
        return FirebaseFirestore.succeeded(null);
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        if (moreFieldsAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("Missing value in call to update(). There must be an even number"
                    + " of arguments that alternate between field names and values");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(field, value);
        for (int i = 0; i < moreFieldsAndValues.length; i += 2) {
            if (!(moreFieldsAndValues[i] instanceof String)) {
                throw new IllegalArgumentException("Expected field name at argument position " + (i + 3)
                        + " but got " + moreFieldsAndValues[i] + " in call to update.");
            }
            data.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        }
        return update(data);
    }

    /** Sends the current snapshot now and again whenever the document changes, until removed. */
    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return firestore.listen(collection, id, null, listener);
    }

    // Firebase internal named by the app's library-internal branches; does nothing here.
    public static Object GSGEREGEGSGEGSGEGEHTGE(DocumentReference reference, Task<?> task) {
        return null;
    }

    // Firebase internal named by the app's library-internal branches; does nothing here.
    public static void GSREUYGSGSGSHTREGSGSGSREGS(DocumentReference reference, EventListener<?> listener,
            ViewSnapshot snapshot, FirebaseFirestoreException error) {
    }

    /** Writes data into fields; FieldValues transform the old value. */
    private static void writeFields(Map<String, Object> fields, Map<String, ?> data) {
        for (Map.Entry<String, ?> entry : data.entrySet()) {
            // Keys are stored as top-level fields, so "a.b" stays one literal name and a map value
            // replaces the whole field even when merging. Firestore's update() reads dots as a
            // nested path, and a merge set merges nested maps.
            String key = entry.getKey();
            Object value = entry.getValue();
            Object old = fields.containsKey(key) ? fields.get(key) : Values.MISSING;
            if (value instanceof FieldValue) {
                fields.put(key, ((FieldValue) value).apply(old));
            } else {
                fields.put(key, Values.normalize(value));
            }
        }
    }
}
