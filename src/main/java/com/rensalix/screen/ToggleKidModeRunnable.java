package com.rensalix.screen;

import com.rensalix.event.KidModeChangedEvent;

final class ToggleKidModeRunnable implements Runnable {
    private final MenuScreenView screen;

    @Override
    public final void run() {
        MenuScreenView partView = screen;

        KidModeChecker checker = partView.dialogs;
        boolean kidMode = !partView.dialogs.isKidMode();

        if (kidMode != checker.isKidMode()) {
            if (kidMode) {
                checker.settings.enable("GameKidMode");
            } else {
                checker.settings.disable("GameKidMode");
            }
            checker.eventBus.post(new KidModeChangedEvent());
        }
    }

    ToggleKidModeRunnable(MenuScreenView screen) {
        this.screen = screen;
    }
}
