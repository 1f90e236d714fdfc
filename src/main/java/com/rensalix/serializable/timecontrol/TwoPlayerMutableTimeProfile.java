/*
 * Holds per-side remaining seconds that callers change in place: tickSecForSide counts one side
 * down by a second, surrenderForSide sets a side to zero, and loadState overwrites both sides from
 * any TimeProfile.
 */
package com.rensalix.serializable.timecontrol;

import com.google.common.base.Preconditions;
import com.rensalix.serializable.side.GameSide;

public final class TwoPlayerMutableTimeProfile extends TwoPlayerTimeProfile {
    
    public static TwoPlayerMutableTimeProfile create(int timeLeftPlayer1Sec, int timeLeftPlayer2Sec) {
        Preconditions.checkArgument(timeLeftPlayer1Sec != NO_TIME_LIMIT);
        Preconditions.checkArgument(timeLeftPlayer2Sec != NO_TIME_LIMIT);
        return new TwoPlayerMutableTimeProfile(timeLeftPlayer1Sec, timeLeftPlayer2Sec);
    }

    public static TwoPlayerMutableTimeProfile createNoTimeLimit() {
        return new TwoPlayerMutableTimeProfile(NO_TIME_LIMIT, NO_TIME_LIMIT);
    }

    private TwoPlayerMutableTimeProfile(int timeLeftPlayer1Sec, int timeLeftPlayer2Sec) {
        super(timeLeftPlayer1Sec, timeLeftPlayer2Sec);
    }

    public final void surrenderForSide(GameSide side) {
        // Any side other than FIRST, null included, zeroes the second player's time.
        if (side == GameSide.FIRST) {
            this.timeLeftPlayer1Sec = 0;
        } else {
            this.timeLeftPlayer2Sec = 0;
        }
    }

    /**
     * Each {@link GameSide} tracks the remaining time. This method
     * allow a tick for given {@link GameSide}
     * @param side side to tick
     */
    public final void tickSecForSide(GameSide side) {
        if (side == GameSide.FIRST) {
            // Ticking a no-limit side throws IllegalArgumentException; otherwise the count stops
            // at 0, so 1 becomes 0 and further ticks leave it at 0. A null side matches neither
            // branch and changes nothing.
            Preconditions.checkArgument(timeLeftPlayer1Sec != NO_TIME_LIMIT);
            if (timeLeftPlayer1Sec > 0) {
                timeLeftPlayer1Sec--;
            }
        } else if (side == GameSide.SECOND) {
            Preconditions.checkArgument(timeLeftPlayer2Sec != NO_TIME_LIMIT);
            if (timeLeftPlayer2Sec > 0) {
                timeLeftPlayer2Sec--;
            }
        }
    }

    public final void loadState(TimeProfile otherProfile) {
        // Values are copied without checks, so a no-limit side in the source stays no limit here.
        this.timeLeftPlayer1Sec = otherProfile.getTimeLeftForSideSec(GameSide.FIRST);
        this.timeLeftPlayer2Sec = otherProfile.getTimeLeftForSideSec(GameSide.SECOND);
    }

}
