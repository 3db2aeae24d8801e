/*
 * Static helpers that forward to a ListeningScheduledExecutorService and return its
 * ScheduledFuture. The one-shot helpers cover a Callable and a Runnable, and the repeating helpers
 * run a Runnable either with a fixed delay or at a fixed rate. Each helper passes its arguments
 * through unchanged.
 */
package com.google.common.util.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class GSREGEGEGEREGEGSGEGSGE_2 {
    public static ScheduledFuture GEGEUYGSUYREUYREHTRERE(ListeningScheduledExecutorService listeningScheduledExecutorService, Callable callable, long delay, TimeUnit timeUnit) {
        return listeningScheduledExecutorService.schedule_2(callable, delay, timeUnit);
    }

    /**
     * This helper and the next take the same argument shapes. Here the last long is named delay
     * and goes to scheduleWithFixedDelay_2.
     */
    public static ScheduledFuture GEGSRERERERERERE(ListeningScheduledExecutorService listeningScheduledExecutorService, Runnable runnable, long initialDelay, long delay, TimeUnit timeUnit) {
        return listeningScheduledExecutorService.scheduleWithFixedDelay_2(runnable, initialDelay, delay, timeUnit);
    }

    /**
     * Here the last long is named period and goes to scheduleAtFixedRate_2 instead.
     */
    public static ScheduledFuture GSGEREGEGSGEGSGEGEHTGE(ListeningScheduledExecutorService listeningScheduledExecutorService, Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        return listeningScheduledExecutorService.scheduleAtFixedRate_2(runnable, initialDelay, period, timeUnit);
    }

    /**
     * The one-shot Runnable form pairs with the Callable form above and takes a single delay and
     * unit.
     */
    public static ScheduledFuture GSREUYGSGSGSHTREGSGSGSREGS(ListeningScheduledExecutorService listeningScheduledExecutorService, Runnable runnable, long delay, TimeUnit timeUnit) {
        return listeningScheduledExecutorService.schedule_3(runnable, delay, timeUnit);
    }
}
