/*
 * Runnable that does nothing, shared through the single NOOP instance; the private constructor
 * keeps other instances out.
 */
package com.rensalix.stage;

final class EmptyRunnable implements Runnable {
    static final Runnable NOOP = new EmptyRunnable();

    private EmptyRunnable() {}

    @Override
    public final void run() {
        // Do nothing
    }
}
