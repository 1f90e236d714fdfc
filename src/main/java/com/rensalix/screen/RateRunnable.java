/*
 * Adapts a RateAppAction to Runnable by running the action; instances come from create.
 */
package com.rensalix.screen;

import com.rensalix.action.RateAppAction;

final class RateRunnable implements Runnable {
    private final RateAppAction action;

    private RateRunnable(RateAppAction action) {
        this.action = action;
    }

    static Runnable create(RateAppAction action) {
        return new RateRunnable(action);
    }

    @Override
    public final void run() {
        action.run();
    }
}
