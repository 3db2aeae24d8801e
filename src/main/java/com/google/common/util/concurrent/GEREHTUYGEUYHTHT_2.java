/*
 * Static helpers that forward to the three submit variants of a ListeningExecutorService and
 * return the result typed as a plain Future. The three variants take a Runnable with a result
 * value, a Callable, and a bare Runnable.
 */
package com.google.common.util.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public final class GEREHTUYGEUYHTHT_2 {
    /**
     * The runnable and the result object are passed along together to submit_4.
     */
    public static Future GEGEUYGSUYREUYREHTRERE(ListeningExecutorService listeningExecutorService, Runnable runnable, Object obj) {
        return listeningExecutorService.submit_4(runnable, obj);
    }

    public static Future GSGEREGEGSGEGSGEGEHTGE(ListeningExecutorService listeningExecutorService, Callable callable) {
        return listeningExecutorService.submit_2(callable);
    }

    public static Future GSREUYGSGSGSHTREGSGSGSREGS(ListeningExecutorService listeningExecutorService, Runnable runnable) {
        return listeningExecutorService.submit_3(runnable);
    }
}
