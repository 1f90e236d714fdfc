/*
 * Runnable that unlocks input on the owning board screen by setting its inputLocked flag to false
 * each time it runs.
 */
package com.rensalix.stage;

final class ClearBusyFlagRunnable implements Runnable {
    private final BoardStageScreen owner;

    ClearBusyFlagRunnable(BoardStageScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.inputLocked = false;
    }
}
