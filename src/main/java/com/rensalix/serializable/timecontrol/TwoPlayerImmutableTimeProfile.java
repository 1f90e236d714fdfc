/*
 * Supplies time profiles whose two fields no method here changes after construction, built from
 * explicit seconds, copied from another profile, reduced from two profiles, or set to no limit for
 * both sides.
 */
package com.rensalix.serializable.timecontrol;

import com.google.common.base.Preconditions;

public class TwoPlayerImmutableTimeProfile extends TwoPlayerTimeProfile {
    
    public TwoPlayerImmutableTimeProfile() {
        super(0, 0);
    }

    public static TwoPlayerImmutableTimeProfile create(TwoPlayerTimeProfile otherProfile) {
        return new TwoPlayerImmutableTimeProfile(otherProfile.timeLeftPlayer1Sec, otherProfile.timeLeftPlayer2Sec);
    }

    /**
     * Rejects NO_TIME_LIMIT for either side, leaving createNoTimeLimit as the way to get that; the
     * copy factory above does no such check, so it carries the value across as is.
     */
    public static TwoPlayerImmutableTimeProfile create(int timeLeftPlayer1Sec, int timeLeftPlayer2Sec) {
        Preconditions.checkArgument(timeLeftPlayer1Sec != NO_TIME_LIMIT);
        Preconditions.checkArgument(timeLeftPlayer2Sec != NO_TIME_LIMIT);
        return new TwoPlayerImmutableTimeProfile(timeLeftPlayer1Sec, timeLeftPlayer2Sec);
    }

    /**
     * Takes the smaller time per side: (300, 120) and (240, 180) give (240, 120); since
     * NO_TIME_LIMIT is -1, a side with no limit in either input comes out as no limit.
     */
    public static TwoPlayerImmutableTimeProfile createMin(TwoPlayerTimeProfile otherProfile1, TwoPlayerTimeProfile otherProfile2) {
        return new TwoPlayerImmutableTimeProfile(
                Math.min(otherProfile1.timeLeftPlayer1Sec, otherProfile2.timeLeftPlayer1Sec),
                Math.min(otherProfile1.timeLeftPlayer2Sec, otherProfile2.timeLeftPlayer2Sec)
    );
    }

    public static TwoPlayerImmutableTimeProfile createNoTimeLimit() {
        return new TwoPlayerImmutableTimeProfile(NO_TIME_LIMIT, NO_TIME_LIMIT);
    }

    private TwoPlayerImmutableTimeProfile(int timeLeftPlayer1Sec, int timeLeftPlayer2Sec) {
        super(timeLeftPlayer1Sec, timeLeftPlayer2Sec);
    }
    
}
