// Stand-in for com.google.firebase.Timestamp, which no registry here serves: a point in time held
// as a java.util.Date, so only milliseconds are kept (no nanoseconds).
package com.google.firebase;

import java.util.Date;

/**
 * Has no getSeconds(), getNanoseconds() or now(), which Firebase's Timestamp offers.
 */
public final class Timestamp implements Comparable<Timestamp> {
    private final long millis;

    public Timestamp(Date date) {
        if (date == null) {
            throw new NullPointerException("date must not be null");
        }
        this.millis = date.getTime();
    }

    /** A new Date each call, so callers cannot change this timestamp. */
    public Date toDate() {
        return new Date(millis);
    }

    @Override
    public int compareTo(Timestamp other) {
        return Long.compare(millis, other.millis);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Timestamp && ((Timestamp) other).millis == millis;
    }
}
