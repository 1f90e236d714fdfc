/*
 * Button action that asks the action handler to return to the board; the private constructor
 * leaves create as the only way to build one.
 */
package com.rensalix.screen;

import com.rensalix.action.ActionHandler;

final class ReturnToBoardRunnable implements Runnable {
    private final ActionHandler actionHandler;

    private ReturnToBoardRunnable(ActionHandler actionHandler) {
        this.actionHandler = actionHandler;
    }

    static Runnable create(ActionHandler actionHandler) {
        return new ReturnToBoardRunnable(actionHandler);
    }

    @Override
    public final void run() {
        actionHandler.returnToBoard();
    }
}
