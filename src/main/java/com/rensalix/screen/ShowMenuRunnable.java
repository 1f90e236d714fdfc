package com.rensalix.screen;

final class ShowMenuRunnable implements Runnable {
    private final MenuScreenView screen;

    @Override
    public final void run() {
        screen.saveLoadController.refreshScoreboard();
    }

    ShowMenuRunnable(MenuScreenView screen) {
        this.screen = screen;
    }
}
