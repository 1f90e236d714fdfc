/*
 * Button action that opens the tutorial through the action handler; the private constructor leaves
 * create as the only way to build one.
 */
package com.rensalix.screen;

import com.rensalix.action.ActionHandler;

final class OpenTutorialRunnable implements Runnable {
    private final ActionHandler actionHandler;

    private OpenTutorialRunnable(ActionHandler actionHandler) {
        this.actionHandler = actionHandler;
    }

    static Runnable create(ActionHandler actionHandler) {
        return new OpenTutorialRunnable(actionHandler);
    }

    @Override
    public final void run() {
        actionHandler.openTutorial();
    }
}
