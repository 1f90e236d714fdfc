package com.rensalix.screen;

final class ShowMenuRunnable implements Runnable {
    private final MenuScreenView screen;

    @Override
    public final void run() {
        screen.saveLoadController.openThemeChooser();
    }

    ShowMenuRunnable(MenuScreenView screen) {
        this.screen = screen;
    }
}
