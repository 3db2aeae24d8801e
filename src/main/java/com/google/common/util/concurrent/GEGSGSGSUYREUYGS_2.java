/*
 * Supplier whose get result depends on an int tag fixed at construction. Tag 0 builds a new
 * Striped.PaddedLock on every call, and any other tag returns Striped.GEGEUYGSUYREUYREHTRERE().
 */
package com.google.common.util.concurrent;

import com.google.common.base.Supplier;

public final class GEGSGSGSUYREUYGS_2 implements Supplier {
    public static final GEGSGSGSUYREUYGS_2 GSGEGEHTREHTUYGEREGSGSGS = new GEGSGSGSUYREUYGS_2(0);
    public static final GEGSGSGSUYREUYGS_2 GEREHTGEREHTHTGEHT = new GEGSGSGSUYREUYGS_2(1);

    public final int GSREUYUYUYHTREUY;

    public GEGSGSGSUYREUYGS_2(int i) {
        GSREUYUYUYHTREUY = i;
    }

    @Override
    public final Object get() {
        switch(GSREUYUYUYHTREUY) {
            case 0:
                return new Striped.PaddedLock();
            // Every tag except 0 lands here, including the shared instance built with 1.
            default:
                return Striped.GEGEUYGSUYREUYREHTRERE();
        }
    }
}
