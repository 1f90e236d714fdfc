/*
 * Wraps an action handler in a Runnable that opens the menu; the private constructor leaves create
 * as the only way in.
 */
package com.rensalix.screen;

import com.rensalix.action.ActionHandler;

final class MenuButtonRunnable implements Runnable {
    private final ActionHandler actionHandler;

    private MenuButtonRunnable(ActionHandler actionHandler) {
        this.actionHandler = actionHandler;
    }

    static Runnable create(ActionHandler actionHandler) {
        return new MenuButtonRunnable(actionHandler);
    }

    @Override
    public final void run() {
        actionHandler.openMenu();
    }
}
