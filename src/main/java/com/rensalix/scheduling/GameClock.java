/*
 * Holds the timing state for a two-player game: a mutable per-side time profile, flags that
 * ClockTicker checks before each tick, and the listeners it calls. The profile starts with no time
 * limit, so until it is changed neither side can run out of time.
 */
package com.rensalix.scheduling;

import com.rensalix.contract.CellFilter;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;
import com.rensalix.util.function.ValueSupplier;

public final class GameClock {
    private final Logger logger;
    public final ValueSupplier<GameSide> currentSide;
    final CellFilter<?> gameState;
    final TimeUpListener timeUpListener;
    public final TwoPlayerMutableTimeProfile timeProfile;
    public boolean running = false;
    public boolean paused = false;
    public boolean finished = false;
    public boolean tickerStarted = false;
    public boolean busy = false;
    public boolean refreshPending = false;
    private int tickCount = 0;
    final TickListener tickListener;

    public GameClock(LoggerFactory loggerFactory, TimeUpListener timeUpListener, TickListener tickListener, ValueSupplier<GameSide> currentSide, CellFilter<?> gameState) {
        logger = loggerFactory.createLogger(getClass());
        this.timeUpListener = timeUpListener;
        this.tickListener = tickListener;
        this.currentSide = currentSide;
        this.gameState = gameState;
        this.timeProfile = TwoPlayerMutableTimeProfile.createNoTimeLimit();
    }

    public final int remainingSeconds(GameSide side) {
        return this.timeProfile.getTimeLeftForSideSec(side);
    }

    /**
     * A side without a limit is never out of time; otherwise only a remaining count of exactly
     * zero counts, so 1 returns false and 0 returns true.
     */
    public final boolean isSideOutOfTime(GameSide side) {
        if (this.timeProfile.isNoTimeLimitForSide(side))
            return false;
        return this.remainingSeconds(side) == 0;
    }

    public final boolean isBusy() {
        return this.busy;
    }

    /**
     * Checks FIRST then SECOND and returns true if either side has hit zero, whichever side is
     * currently moving.
     */
    public final boolean isOutOfTime() {
        return this.isSideOutOfTime(GameSide.FIRST) || this.isSideOutOfTime(GameSide.SECOND);
    }
}
