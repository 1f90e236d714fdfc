/*
 * Stores the remaining seconds for each of two sides and answers time and no-limit queries for a
 * GameSide, with NO_TIME_LIMIT (-1) marking a side without a limit. Subclasses set the two
 * protected fields.
 */
package com.rensalix.serializable.timecontrol;

import com.rensalix.serializable.side.GameSide;

import java.util.Arrays;

public abstract class TwoPlayerTimeProfile implements TimeProfile {

    public static int NO_TIME_LIMIT = -1;

    protected int timeLeftPlayer1Sec;
    protected int timeLeftPlayer2Sec;

    protected TwoPlayerTimeProfile(int timeLeftPlayer1Sec, int timeLeftPlayer2Sec) {
        this.timeLeftPlayer1Sec = timeLeftPlayer1Sec;
        this.timeLeftPlayer2Sec = timeLeftPlayer2Sec;
    }

    @Override
    public int getTimeLeftForSideSec(GameSide side) {
        // Any side other than FIRST, null included, reads the second player's time.
        return side == GameSide.FIRST ? timeLeftPlayer1Sec : timeLeftPlayer2Sec;
    }

    @Override
    public boolean isNoTimeLimitForSide(GameSide side) {
        return getTimeLeftForSideSec(side) == NO_TIME_LIMIT;
    }

    @Override
    public boolean equals(Object o) {
        // The getClass test keeps a mutable and an immutable profile with the same times unequal;
        // hashCode uses the same two fields, so equal profiles hash alike.
        boolean equals = true;
        if (this == o) {
            equals = true;
        } else if (o == null || getClass() != o.getClass()) {
            equals = false;
        } else {
            TwoPlayerTimeProfile that = (TwoPlayerTimeProfile) o;

            if (timeLeftPlayer1Sec != that.timeLeftPlayer1Sec
                    || timeLeftPlayer2Sec != that.timeLeftPlayer2Sec) {
                equals = false;
            }
        }

        return equals;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{timeLeftPlayer1Sec, timeLeftPlayer2Sec});
    }

    @Override
    public String toString() {
        return "TwoPlayerTimeProfile{" +
                "timeLeftPlayer1Sec=" + timeLeftPlayer1Sec +
                ", timeLeftPlayer2Sec=" + timeLeftPlayer2Sec +
                '}';
    }
    
}
