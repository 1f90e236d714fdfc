package com.rensalix.screen;

import com.rensalix.action.ActionHandler;

final class ShowSurrenderRunnable implements Runnable {
    private final ActionHandler actionHandler;

    private ShowSurrenderRunnable(ActionHandler actionHandler) {
        this.actionHandler = actionHandler;
    }

    static Runnable create(ActionHandler actionHandler) {
        return new ShowSurrenderRunnable(actionHandler);
    }

    @Override
    public final void run() {
        actionHandler.loadGameFromSlot();
    }
}
