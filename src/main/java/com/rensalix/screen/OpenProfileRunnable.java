/*
 * Button action that opens the player profile through the action handler; build it with create,
 * since the constructor is private.
 */
package com.rensalix.screen;

import com.rensalix.action.ActionHandler;

final class OpenProfileRunnable implements Runnable {
    private final ActionHandler actionHandler;

    private OpenProfileRunnable(ActionHandler actionHandler) {
        this.actionHandler = actionHandler;
    }

    static Runnable create(ActionHandler actionHandler) {
        return new OpenProfileRunnable(actionHandler);
    }

    @Override
    public final void run() {
        actionHandler.openProfile();
    }
}
