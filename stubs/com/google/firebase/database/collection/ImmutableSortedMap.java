// Stand-in for a Firebase Database internal (not served by any registry); only the members this
// app's code names, doing nothing of its own.
package com.google.firebase.database.collection;

/**
 * Holds no entries, unlike the library's sorted map.
 */
public class ImmutableSortedMap {
    public static class Builder {
        public interface KeyTranslator {
            Object translate(Object key);
        }

        public static Object GSREUYGSGSGSHTREGSGSGSREGS(Object key) {
            return key;
        }
    }
}
