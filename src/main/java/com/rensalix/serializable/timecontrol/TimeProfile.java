package com.rensalix.serializable.timecontrol;

import com.rensalix.serializable.side.GameSide;

/**
 * Represent a time profile for a game (e.g. how much time each side
 * has remaining)
 *
 */
public interface TimeProfile {

    /**
     * Check isNoTimeLimitForSide before treating this value as seconds.
     */
    int getTimeLeftForSideSec(GameSide side);

    boolean isNoTimeLimitForSide(GameSide side);
}
