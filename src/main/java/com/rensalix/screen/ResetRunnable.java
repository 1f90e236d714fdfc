package com.rensalix.screen;

import com.rensalix.action.ActionHandler;

final class ResetRunnable implements Runnable {
    private final ActionHandler actionHandler;

    private ResetRunnable(ActionHandler actionHandler) {
        this.actionHandler = actionHandler;
    }

    static Runnable create(ActionHandler actionHandler) {
        return new ResetRunnable(actionHandler);
    }

    @Override
    public final void run() {
        actionHandler.returnToBoard();
    }
}
