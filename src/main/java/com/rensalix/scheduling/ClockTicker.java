/*
 * One tick of a GameClock: while the clock may advance, it takes a second from the side to move,
 * stops the clock on time-out and notifies listeners.
 */
package com.rensalix.scheduling;

import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;

public final class ClockTicker implements Runnable {
    private final GameClock clock;

    @Override
    public final void run() {
        GameClock gameClock = this.clock;
        GameSide side = this.clock.currentSide.supply();
        // Any false condition, including a null side, skips the whole tick, tick listener too.
        boolean proceed = (gameClock.running) && side != null && !(gameClock.paused) && gameClock.gameState.isBlocked();
        if (proceed) {
            // tick
            if (!clock.timeProfile.isNoTimeLimitForSide(side)) {
                TwoPlayerMutableTimeProfile timeProfile = clock.timeProfile;
                timeProfile.tickSecForSide(side);
            }
            if (clock.isOutOfTime()) {
                // onTimeUp runs while running is still true; clearing it afterwards makes later
                // ticks return early.
                clock.timeUpListener.onTimeUp();
                clock.running = false;
            }
            clock.tickListener.onTick();
        }
    }

    public ClockTicker(GameClock clock) {
        this.clock = clock;
    }
}
