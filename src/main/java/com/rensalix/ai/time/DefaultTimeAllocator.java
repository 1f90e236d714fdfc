package com.rensalix.ai.time;

import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;

/**
 * Chooses a search budget from both clocks. With the default config, 60 s left against 50 s gives
 * a 10,000 ms lead plus 3,000, which the 10,000 cap cuts back to 10,000.
 */
public final class DefaultTimeAllocator implements TimeAllocator {
    public DefaultTimeAllocator(final TimeAllocatorConfig config) {
        this.config = config;
    }

    private final TimeAllocatorConfig config;

    @Override
    public long allocate(GameSide self, TimeProfile timeProfile) {

        // no time limit per move
        if (timeProfile.isNoTimeLimitForSide(self)) {
            return config.maxTimeMs;
        }

        final int selfMs = timeProfile.getTimeLeftForSideSec(self) * 1000;
        final int opponentMs = timeProfile.getTimeLeftForSideSec(self.opponent()) * 1000;

        int allocatedMs;

        if (selfMs < config.lowTimeThresholdMs) {

            // low time strategy: minimum time per move
            allocatedMs = config.minTimeMs;

        } else if (selfMs < opponentMs) {

            // lagging behind opponent: use the normal time
            allocatedMs = config.normalTimeMs;

        } else {
            // not behind: spend the lead over the opponent plus an increment
            final int difference = selfMs - opponentMs;
            allocatedMs = difference + config.incrementMs;
        }

        // don't allocate more than the remaining time on the side to play
        // don't allocate time more than a threshold
        allocatedMs = Math.min(allocatedMs, config.maxTimeMs);
        // Applied last, so even the low-time minimum shrinks to what is left: 300 ms on the clock
        // gives 300.
        allocatedMs = Math.min(allocatedMs, selfMs);

        return allocatedMs;
    }
}
