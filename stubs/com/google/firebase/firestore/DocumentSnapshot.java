// Stand-in for Cloud Firestore's DocumentSnapshot (com.google.firebase.firestore), which no
// registry here serves: a document's id and a private copy of its fields at one moment.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.util.Map;

/**
 * Offers no getData(), toObject(), getDouble() or getBoolean(), which Firestore's DocumentSnapshot
 * has.
 */
public class DocumentSnapshot {
    private final String id;
    /** Null when the document does not exist. */
    private final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data == null ? null : Values.copyMap(data);
    }

    public String getId() {
        return id;
    }

    public boolean exists() {
        return data != null;
    }

    /** The field's value (a fresh copy of lists and maps), or null if absent. */
    public Object get(String field) {
        Object value = rawValue(field);
        return value == Values.MISSING ? null : Values.copy(value);
    }

    public String getString(String field) {
        return typed(field, String.class);
    }

    public Long getLong(String field) {
        Number number = typed(field, Number.class);
        return number == null ? null : number.longValue();
    }

    public Timestamp getTimestamp(String field) {
        return typed(field, Timestamp.class);
    }

    /** Stored data for the database's own use (not copied). */
    Map<String, Object> data() {
        return data;
    }

    private Object rawValue(String field) {
        if (field == null || field.isEmpty()) {
            throw new IllegalArgumentException("Invalid field path: '" + field + "'");
        }
        return data == null ? Values.MISSING : Values.lookup(data, field);
    }

    private <T> T typed(String field, Class<T> type) {
        Object value = rawValue(field);
        if (value == Values.MISSING || value == null) {
            return null;
        }
        if (!type.isInstance(value)) {
            throw new RuntimeException("Field '" + field + "' is not a " + type.getName());
        }
        return type.cast(value);
    }
}
