/*
 * Runnable that clears the owning screen's inputLocked flag when run, so input on that screen is
 * accepted again.
 */
package com.rensalix.stage;

final class ClearPendingFlagRunnable implements Runnable {
    private final BoardStageScreen owner;

    ClearPendingFlagRunnable(BoardStageScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.inputLocked = false;
    }
}
