package com.rensalix.screen;

import com.rensalix.action.RateAppAction;

final class FinishRunnable implements Runnable {
    private final RateAppAction action;

    private FinishRunnable(RateAppAction action) {
        this.action = action;
    }

    static Runnable create(RateAppAction action2) {
        return new FinishRunnable(action2);
    }

    @Override
    public final void run() {
        action.run();
    }
}
