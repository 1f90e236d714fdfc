/*
 * Sleeps the current thread without a checked exception.
 */
package com.rensalix.threading;

import com.google.common.base.Throwables;

/**
 * Thread management utilities
 */
public final class ThreadSleeper {

    public static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // InterruptedException is checked, so it passes this line and is rethrown wrapped in a
            // RuntimeException.
            Throwables.throwIfUnchecked(e);
            throw new RuntimeException(e);
        }
    }

}
