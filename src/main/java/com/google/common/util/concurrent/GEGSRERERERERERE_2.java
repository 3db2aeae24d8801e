/*
 * Callable that runs one of two static calls on a stored object, chosen by the constructor that
 * built it. The Object constructor sets tag 0, and call then hands the object to
 * Callables.GSGEREGEGSGEGSGEGEHTGE. The DefaultHeartBeatController constructor sets tag 1, and
 * call passes the object, cast back, to DefaultHeartBeatController.GSREUYGSGSGSHTREGSGSGSREGS.
 */
package com.google.common.util.concurrent;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.util.concurrent.Callable;

public final class GEGSRERERERERERE_2 implements Callable {
    public final Object GSGEGEHTREHTUYGEREGSGSGS;

    public final int GSREUYUYUYHTREUY;

    /**
     * Java picks the more specific overload, so an argument whose static type is
     * DefaultHeartBeatController gets tag 1, not 0.
     */
    public GEGSRERERERERERE_2(Object obj) {
        GSREUYUYUYHTREUY = 0;
        GSGEGEHTREHTUYGEREGSGSGS = obj;
    }

    public GEGSRERERERERERE_2(DefaultHeartBeatController defaultHeartBeatController) {
        GSREUYUYUYHTREUY = 1;
        GSGEGEHTREHTUYGEREGSGSGS = defaultHeartBeatController;
    }

    @Override
    public final Object call() {
        switch(GSREUYUYUYHTREUY) {
            case 0:
                return Callables.GSGEREGEGSGEGSGEGEHTGE(GSGEGEHTREHTUYGEREGSGSGS);
            default:
                return DefaultHeartBeatController.GSREUYGSGSGSHTREGSGSGSREGS((DefaultHeartBeatController)GSGEGEHTREHTUYGEREGSGSGS);
        }
    }
}
