/*
 * Shared Runnable whose run does nothing; the private constructor keeps INSTANCE as the only
 * instance.
 */
package com.rensalix.task;

public final class NoOp implements Runnable {
    private NoOp() {
        // singleton constructor
    }

    public static final Runnable INSTANCE = new NoOp();

    @Override
    public void run() {
        // does nothing
    }
}
