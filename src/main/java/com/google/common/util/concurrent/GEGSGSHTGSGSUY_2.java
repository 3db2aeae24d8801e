/*
 * Supplier that holds an int value and a tag. get passes the value to
 * Striped.GSGEREGEGSGEGSGEGEHTGE when the tag is 0, and to Striped.GSREUYGSGSGSHTREGSGSGSREGS
 * otherwise.
 */
package com.google.common.util.concurrent;

import com.google.common.base.Supplier;

public final class GEGSGSHTGSGSUY_2 implements Supplier {
    public final int GSREUYUYUYHTREUY;
    public final int GSGEGEHTREHTUYGEREGSGSGS;

    /**
     * The first parameter becomes the value and the second becomes the tag.
     */
    public GEGSGSHTGSGSUY_2(int value, int tag) {
        GSREUYUYUYHTREUY = tag;
        GSGEGEHTREHTUYGEREGSGSGS = value;
    }

    @Override
    public final Object get() {
        switch(GSREUYUYUYHTREUY) {
            case 0:
                return Striped.GSGEREGEGSGEGSGEGEHTGE(GSGEGEHTREHTUYGEREGSGSGS);
            default:
                return Striped.GSREUYGSGSGSHTREGSGSGSREGS(GSGEGEHTREHTUYGEREGSGSGS);
        }
    }
}
