/*
 * Wraps ActionHandler.toggleSound as a Runnable. The private constructor means other classes
 * obtain one through create(), as MenuScreenView does for its volume button.
 */
package com.rensalix.screen;

import com.rensalix.action.ActionHandler;

final class ToggleSoundRunnable implements Runnable {

    private final ActionHandler controller;

    private ToggleSoundRunnable(ActionHandler controller) {
        this.controller = controller;
    }

    static Runnable create(ActionHandler controller) {
        return new ToggleSoundRunnable(controller);
    }

    @Override
    public final void run() {
        controller.toggleSound();
    }
}
