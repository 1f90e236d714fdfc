/*
 * Button action that asks the action handler to load a game from its slot; build it with create,
 * since the constructor is private.
 */
package com.rensalix.screen;

import com.rensalix.action.ActionHandler;

final class LoadGameRunnable implements Runnable {
    private final ActionHandler actionHandler;

    private LoadGameRunnable(ActionHandler actionHandler) {
        this.actionHandler = actionHandler;
    }

    static Runnable create(ActionHandler actionHandler) {
        return new LoadGameRunnable(actionHandler);
    }

    @Override
    public final void run() {
        actionHandler.loadGameFromSlot();
    }
}
