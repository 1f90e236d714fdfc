/*
 * Menu action that flips kid mode. It computes the opposite of the current state, and when that
 * differs from the stored state it sets or removes the "GameKidMode" flag in the checker's
 * settings. It then posts a KidModeChangedEvent so that listeners can react to the change.
 */
package com.rensalix.screen;

import com.rensalix.event.KidModeChangedEvent;

final class ToggleKidModeRunnable implements Runnable {
    private final MenuScreenView screen;

    @Override
    public final void run() {
        MenuScreenView partView = screen;

        KidModeChecker checker = partView.kidModeChecker;
        boolean kidMode = !partView.kidModeChecker.isKidModeEnabled();

        if (kidMode != checker.isKidModeEnabled()) {
            if (kidMode) {
                checker.settings.setFlag("GameKidMode");
            } else {
                checker.settings.removeFlag("GameKidMode");
            }
            checker.eventBus.post(new KidModeChangedEvent());
        }
    }

    ToggleKidModeRunnable(MenuScreenView screen) {
        this.screen = screen;
    }
}
