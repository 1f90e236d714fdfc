package com.rensalix.screen;

import com.rensalix.action.ActionHandler;

final class ControllerRunnable implements Runnable {

    private final ActionHandler controller;

    private ControllerRunnable(ActionHandler controller) {
        this.controller = controller;
    }

    static Runnable create(ActionHandler controller) {
        return new ControllerRunnable(controller);
    }

    @Override
    public final void run() {
        controller.toggleSound();
    }
}
