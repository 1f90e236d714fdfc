package com.rensalix.screen;

import com.rensalix.action.Action2;

final class FinishRunnable implements Runnable {
    private final Action2 action;

    private FinishRunnable(Action2 action) {
        this.action = action;
    }

    static Runnable create(Action2 action2) {
        return new FinishRunnable(action2);
    }

    @Override
    public final void run() {
        action.run();
    }
}
