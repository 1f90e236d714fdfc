package com.rensalix.screen;

import com.rensalix.action.ActionHandler;

final class HideRunnable implements Runnable {
    private final ActionHandler actionHandler;

    private HideRunnable(ActionHandler actionHandler) {
        this.actionHandler = actionHandler;
    }

    static Runnable create(ActionHandler actionHandler) {
        return new HideRunnable(actionHandler);
    }

    @Override
    public final void run() {
        actionHandler.openTutorial();
    }
}
