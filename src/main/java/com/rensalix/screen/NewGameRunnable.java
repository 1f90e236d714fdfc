package com.rensalix.screen;

import com.rensalix.action.ActionHandler;

final class NewGameRunnable implements Runnable {
    private final ActionHandler actionHandler;

    private NewGameRunnable(ActionHandler actionHandler) {
        this.actionHandler = actionHandler;
    }

    static Runnable create(ActionHandler actionHandler) {
        return new NewGameRunnable(actionHandler);
    }

    @Override
    public final void run() {
        actionHandler.openMoreApps();
    }
}
