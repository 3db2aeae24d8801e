// Stand-in for Cloud Firestore's FieldValue (com.google.firebase.firestore), which no registry
// here serves: write-time transforms that the in-memory database applies to the stored value.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Has no delete(), serverTimestamp() or increment(double), which Firestore's FieldValue offers.
 */
public abstract class FieldValue {
    FieldValue() {
    }

    /** The new stored value, given the old one (Values.MISSING when the field is absent). */
    abstract Object apply(Object old);

    /** Adds n to a whole number; a missing or other field becomes n. */
    public static FieldValue increment(long n) {
        return new FieldValue() {
            @Override
            Object apply(Object old) {
                // A Double field is replaced by n here, where Firestore adds n to it, and a long
                // sum wraps on overflow where Firestore caps it.
                return old instanceof Long ? (Long) old + n : n;
            }
        };
    }

    /** Appends each element not already in the array; a missing or non-array field becomes one. */
    public static FieldValue arrayUnion(Object... elements) {
        List<Object> added = normalizedElements(elements);
        return new FieldValue() {
            @Override
            Object apply(Object old) {
                List<Object> result = old instanceof List ? copyList(old) : new ArrayList<>();
                for (Object element : added) {
                    if (!Values.contains(result, element)) {
                        result.add(Values.copy(element));
                    }
                }
                return result;
            }
        };
    }

    /** Removes every instance of each element; a missing or non-array field becomes empty. */
    public static FieldValue arrayRemove(Object... elements) {
        List<Object> removed = normalizedElements(elements);
        return new FieldValue() {
            @Override
            Object apply(Object old) {
                List<Object> result = old instanceof List ? copyList(old) : new ArrayList<>();
                result.removeIf(element -> Values.contains(removed, element));
                return result;
            }
        };
    }

    @SuppressWarnings("unchecked")
    private static List<Object> normalizedElements(Object[] elements) {
        return (List<Object>) Values.normalize(Arrays.asList(elements));
    }

    @SuppressWarnings("unchecked")
    private static List<Object> copyList(Object list) {
        return (List<Object>) Values.copy(list);
    }
}
