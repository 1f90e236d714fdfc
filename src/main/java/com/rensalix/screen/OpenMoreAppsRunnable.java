/*
 * Button action that forwards to the action handler's openMoreApps; the private constructor leaves
 * create as the only way to build one.
 */
package com.rensalix.screen;

import com.rensalix.action.ActionHandler;

final class OpenMoreAppsRunnable implements Runnable {
    private final ActionHandler actionHandler;

    private OpenMoreAppsRunnable(ActionHandler actionHandler) {
        this.actionHandler = actionHandler;
    }

    static Runnable create(ActionHandler actionHandler) {
        return new OpenMoreAppsRunnable(actionHandler);
    }

    @Override
    public final void run() {
        actionHandler.openMoreApps();
    }
}
