// Stand-in for Cloud Firestore's DocumentReference (com.google.firebase.firestore), which no
// registry here serves: one document of the in-memory database, read, written and listened to.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.core.ViewSnapshot;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String collection;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collection, String id) {
        this.firestore = firestore;
        this.collection = collection;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public Task<DocumentSnapshot> get() {
        return FirebaseFirestore.succeeded(new DocumentSnapshot(id, firestore.stored(collection, id)));
    }

    /** Replaces the document (creating it if needed) with the given fields. */
    public Task<Void> set(Map<String, ?> data) {
        return set(data, null);
    }

    /** With SetOptions.merge() the given fields, and nested maps, are merged into the document. */
    public Task<Void> set(Map<String, ?> data, SetOptions options) {
        if (data == null) {
            throw new NullPointerException("Provided data must not be null.");
        }
        synchronized (firestore) {
            Map<String, Object> old = firestore.stored(collection, id);
            boolean merge = options != null;
            HashMap<String, Object> fields = merge && old != null ? Values.copyMap(old) : new HashMap<>();
            writeFields(fields, data, merge);
            firestore.store(collection, id, fields);
        }
        return FirebaseFirestore.succeeded(null);
    }

    /** Changes the given fields (dotted names reach into maps); fails if the document is missing. */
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
            for (Map.Entry<String, Object> entry : data.entrySet()) {
                updatePath(fields, entry.getKey(), entry.getValue());
            }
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

    /** Writes data into fields; FieldValues transform the old value, maps merge when asked. */
    @SuppressWarnings("unchecked")
    private static void writeFields(Map<String, Object> fields, Map<String, ?> data, boolean merge) {
        for (Map.Entry<String, ?> entry : data.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            Object old = fields.containsKey(key) ? fields.get(key) : Values.MISSING;
            if (value instanceof FieldValue) {
                fields.put(key, ((FieldValue) value).apply(old));
            } else if (value instanceof Map) {
                Map<String, Object> nested = merge && old instanceof Map
                        ? (Map<String, Object>) old : new HashMap<>();
                writeFields(nested, (Map<String, ?>) value, merge);
                fields.put(key, nested);
            } else {
                fields.put(key, Values.normalize(value));
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static void updatePath(Map<String, Object> fields, String path, Object value) {
        if (path == null || path.isEmpty()) {
            throw new IllegalArgumentException("Invalid field path: '" + path + "'");
        }
        String[] parts = path.split("\\.", -1);
        Map<String, Object> parent = fields;
        for (int i = 0; i < parts.length - 1; i++) {
            Object child = parent.get(parts[i]);
            if (!(child instanceof Map)) {
                child = new HashMap<String, Object>();
                parent.put(parts[i], child);
            }
            parent = (Map<String, Object>) child;
        }
        String last = parts[parts.length - 1];
        Object old = parent.containsKey(last) ? parent.get(last) : Values.MISSING;
        if (value instanceof FieldValue) {
            parent.put(last, ((FieldValue) value).apply(old));
        } else if (value instanceof Map) {
            HashMap<String, Object> nested = new HashMap<>();
            writeFields(nested, (Map<String, ?>) value, false);
            parent.put(last, nested);
        } else {
            parent.put(last, Values.normalize(value));
        }
    }

    @Override
    public String toString() {
        return "DocumentReference(" + collection + "/" + id + ")";
    }
}
