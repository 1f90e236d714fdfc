/*
 * Runnable whose run does nothing; it is built through a static create method that takes a
 * CoinSource.
 */
package com.rensalix.screen;

final class NoOpRunnable implements Runnable {
    private final CoinSource feature;

    private NoOpRunnable(CoinSource feature) {
        this.feature = feature;
    }

    static Runnable create(CoinSource feature) {
        return new NoOpRunnable(feature);
    }

    @Override
    public final void run() {
    }
}
