package com.rensalix.screen;

import com.rensalix.action.ActionHandler;

final class ResumeRunnable implements Runnable {
    private final ActionHandler actionHandler;

    private ResumeRunnable(ActionHandler actionHandler) {
        this.actionHandler = actionHandler;
    }

    static Runnable create(ActionHandler actionHandler) {
        return new ResumeRunnable(actionHandler);
    }

    @Override
    public final void run() {
        actionHandler.saveGameToSlot();
    }
}
