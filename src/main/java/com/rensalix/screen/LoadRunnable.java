package com.rensalix.screen;

import com.rensalix.action.ActionHandler;

final class LoadRunnable implements Runnable {
    private final ActionHandler actionHandler;

    private LoadRunnable(ActionHandler actionHandler) {
        this.actionHandler = actionHandler;
    }

    static Runnable create(ActionHandler actionHandler) {
        return new LoadRunnable(actionHandler);
    }

    @Override
    public final void run() {
        actionHandler.openProfile();
    }
}
