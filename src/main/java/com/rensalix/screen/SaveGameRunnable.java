/*
 * Button action that asks the action handler to save the game to its slot; build it with create,
 * since the constructor is private.
 */
package com.rensalix.screen;

import com.rensalix.action.ActionHandler;

final class SaveGameRunnable implements Runnable {
    private final ActionHandler actionHandler;

    private SaveGameRunnable(ActionHandler actionHandler) {
        this.actionHandler = actionHandler;
    }

    static Runnable create(ActionHandler actionHandler) {
        return new SaveGameRunnable(actionHandler);
    }

    @Override
    public final void run() {
        actionHandler.saveGameToSlot();
    }
}
