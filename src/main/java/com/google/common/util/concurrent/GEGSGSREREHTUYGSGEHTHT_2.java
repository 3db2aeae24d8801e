/*
 * Supplier that picks a read-write lock kind by its tag. Tag 0 gives a
 * Striped.WeakSafeReadWriteLock, and any other tag gives a ReentrantReadWriteLock.
 */
package com.google.common.util.concurrent;

import com.google.common.base.Supplier;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class GEGSGSREREHTUYGSGEHTHT_2 implements Supplier {
    /**
     * The two shared instances carry tags 0 and 1, one for each lock kind.
     */
    public static final GEGSGSREREHTUYGSGEHTHT_2 GSGEGEHTREHTUYGEREGSGSGS = new GEGSGSREREHTUYGSGEHTHT_2(0);
    public static final GEGSGSREREHTUYGSGEHTHT_2 GEREHTGEREHTHTGEHT = new GEGSGSREREHTUYGSGEHTHT_2(1);

    public final int GSREUYUYUYHTREUY;

    public GEGSGSREREHTUYGSGEHTHT_2(int i) {
        GSREUYUYUYHTREUY = i;
    }

    @Override
    public final Object get() {
        switch (GSREUYUYUYHTREUY) {
            case 0:
                return new Striped.WeakSafeReadWriteLock();
            default:
                return new ReentrantReadWriteLock();
        }
    }
}
