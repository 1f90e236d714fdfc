package com.rensalix.ai.time;

import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;

/**
 * Decides how long the AI may search before playing its next move.
 */
public interface TimeAllocator {

    /**
     * Give each player an allocated time given time left
     * @param self side of this AI
     * @param timeProfile time left
     * @return time to search in milliseconds
     */
    long allocate(GameSide self, TimeProfile timeProfile);
}
