package com.rensalix.threading;

import com.google.common.base.l;

/**
 * Thread management utilities
 */
public final class ThreadSleeper {

    public static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            l.a(e);
            throw new RuntimeException(e);
        }
    }

}
