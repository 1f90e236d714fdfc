package com.rensalix.screen;

final class NoOpRunnable implements Runnable {
    private final ScreenFeature feature;

    private NoOpRunnable(ScreenFeature feature) {
        this.feature = feature;
    }

    static Runnable create(ScreenFeature feature) {
        return new NoOpRunnable(feature);
    }

    @Override
    public final void run() {
    }
}
