/*
 * Runnable that calls one of two static methods, chosen by its constructor. An AggregateFuture
 * with an ImmutableCollection goes to AggregateFuture.GEGEUYGSUYREUYREHTRERE. A Supplier with a
 * Runnable goes to Callables.GEGEUYGSUYREUYREHTRERE.
 */
package com.google.common.util.concurrent;

import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableCollection;

public final class GSREUYGSGSGSHTREGSGSGSREGS_2 implements Runnable {
    /**
     * Both fields are typed Object, so the casts in run hold only because each tag matches the
     * constructor that set it.
     */
    public final Object GSGEGEHTREHTUYGEREGSGSGS;
    public final Object GEREHTGEREHTHTGEHT;

    public final int GSREUYUYUYHTREUY;

    public GSREUYGSGSGSHTREGSGSGSREGS_2(AggregateFuture aggregateFuture, ImmutableCollection immutableCollection) {
        GSREUYUYUYHTREUY = 0;
        GSGEGEHTREHTUYGEREGSGSGS = aggregateFuture;
        GEREHTGEREHTHTGEHT = immutableCollection;
    }

    public GSREUYGSGSGSHTREGSGSGSREGS_2(Supplier supplier, Runnable runnable) {
        GSREUYUYUYHTREUY = 1;
        GSGEGEHTREHTUYGEREGSGSGS = supplier;
        GEREHTGEREHTHTGEHT = runnable;
    }

    @Override
    public final void run() {
        switch(GSREUYUYUYHTREUY) {
            case 0:
                AggregateFuture.GEGEUYGSUYREUYREHTRERE((AggregateFuture)GSGEGEHTREHTUYGEREGSGSGS, (ImmutableCollection)GEREHTGEREHTHTGEHT);
                // Without this return, tag 0 would fall through into the default branch and cast
                // an AggregateFuture to Supplier, which would throw ClassCastException.
                return;
            default:
                Callables.GEGEUYGSUYREUYREHTRERE((Supplier)GSGEGEHTREHTUYGEREGSGSGS, (Runnable)GEREHTGEREHTHTGEHT);
                return;
        }
    }
}
