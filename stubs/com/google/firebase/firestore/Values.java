// Part of the stand-in for Cloud Firestore (com.google.firebase.firestore), which no registry here
// serves: how field values are stored, copied, compared and looked up in the in-memory database.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Values {
    /** Returned by lookup for a field the document does not have (a stored null is a value). */
    static final Object MISSING = new Object();

    private Values() {
    }

    /**
     * The stored form of a value written by the app: whole numbers become Long and lists
     * ArrayLists, each copied.
     */
    static Object normalize(Object value) {
        if (value == null || value instanceof Boolean || value instanceof String || value instanceof Timestamp) {
            return value;
        }
        if (value instanceof Long || value instanceof Integer) {
            return ((Number) value).longValue();
        }
        if (value instanceof Double) {
            return value;
        }
        if (value instanceof Collection) {
            ArrayList<Object> list = new ArrayList<>();
            for (Object element : (Collection<?>) value) {
                if (element instanceof FieldValue) {
                    throw new IllegalArgumentException("FieldValue is not supported inside arrays");
                }
                list.add(normalize(element));
            }
            return list;
        }
        // A Float, Date, GeoPoint, Blob, DocumentReference or Map passed here ends in this
        // exception, while Firestore stores all of them, turning a Float into a double and a Date
        // into a Timestamp.
        throw new IllegalArgumentException("Unsupported value type for the stand-in Firestore: "
                + value.getClass().getName());
    }

    /** A deep copy of a stored value, so neither side can change the other's lists or maps. */
    @SuppressWarnings("unchecked")
    static Object copy(Object value) {
        if (value instanceof List) {
            ArrayList<Object> list = new ArrayList<>();
            for (Object element : (List<Object>) value) {
                list.add(copy(element));
            }
            return list;
        }
        if (value instanceof Map) {
            return copyMap((Map<String, Object>) value);
        }
        return value;
    }

    static HashMap<String, Object> copyMap(Map<String, Object> map) {
        HashMap<String, Object> result = new HashMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            result.put(entry.getKey(), copy(entry.getValue()));
        }
        return result;
    }

    /** The value at a dotted field path ("a.b" reads key b of map a), or MISSING. */
    @SuppressWarnings("unchecked")
    static Object lookup(Map<String, Object> data, String path) {
        Object current = data;
        for (String part : path.split("\\.", -1)) {
            if (!(current instanceof Map) || !((Map<String, Object>) current).containsKey(part)) {
                return MISSING;
            }
            current = ((Map<String, Object>) current).get(part);
        }
        return current;
    }

    /** Equality as Firestore sees it: 1 and 1.0 are the same number. */
    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return compareNumbers((Number) a, (Number) b) == 0;
        }
        if (a instanceof List && b instanceof List) {
            List<?> left = (List<?>) a;
            List<?> right = (List<?>) b;
            if (left.size() != right.size()) {
                return false;
            }
            for (int i = 0; i < left.size(); i++) {
                if (!same(left.get(i), right.get(i))) {
                    return false;
                }
            }
            return true;
        }
        if (a instanceof Map && b instanceof Map) {
            Map<?, ?> left = (Map<?, ?>) a;
            Map<?, ?> right = (Map<?, ?>) b;
            if (!left.keySet().equals(right.keySet())) {
                return false;
            }
            for (Object key : left.keySet()) {
                if (!same(left.get(key), right.get(key))) {
                    return false;
                }
            }
            return true;
        }
        return a == null ? b == null : a.equals(b);
    }

    static boolean contains(List<?> list, Object value) {
        for (Object element : list) {
            if (same(element, value)) {
                return true;
            }
        }
        return false;
    }

    /** Firestore's order of types: null, booleans, numbers, timestamps, strings, arrays, maps. */
    static int typeRank(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Boolean) {
            return 1;
        }
        if (value instanceof Number) {
            return 2;
        }
        if (value instanceof Timestamp) {
            return 3;
        }
        if (value instanceof String) {
            return 4;
        }
        if (value instanceof List) {
            return 5;
        }
        return 6;
    }

    static int compare(Object a, Object b) {
        int rankA = typeRank(a);
        int rankB = typeRank(b);
        if (rankA != rankB) {
            return Integer.compare(rankA, rankB);
        }
        switch (rankA) {
            case 0:
                return 0;
            case 1:
                return Boolean.compare((Boolean) a, (Boolean) b);
            case 2:
                return compareNumbers((Number) a, (Number) b);
            case 3:
                return ((Timestamp) a).compareTo((Timestamp) b);
            case 4:
                return compareStrings((String) a, (String) b);
            default:
                // No query of the app orders or ranges over arrays or maps.
                throw new IllegalArgumentException("The stand-in Firestore does not order arrays or maps");
        }
    }

    /** By Unicode code point, which is the UTF-8 byte order Firestore sorts strings in. */
    static int compareStrings(String a, String b) {
        int i = 0;
        int j = 0;
        while (i < a.length() && j < b.length()) {
            int cpA = a.codePointAt(i);
            int cpB = b.codePointAt(j);
            if (cpA != cpB) {
                return Integer.compare(cpA, cpB);
            }
            i += Character.charCount(cpA);
            j += Character.charCount(cpB);
        }
        return Boolean.compare(i < a.length(), j < b.length());
    }

    private static int compareNumbers(Number a, Number b) {
        if (a instanceof Long && b instanceof Long) {
            return Long.compare(a.longValue(), b.longValue());
        }
        double x = a.doubleValue();
        double y = b.doubleValue();
        // Double.compare ranks NaN above every number and equal to itself, whereas Firestore
        // orders NaN before all other numbers.
        return Double.compare(x == 0.0 ? 0.0 : x, y == 0.0 ? 0.0 : y);
    }
}
