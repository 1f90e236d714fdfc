/*
 * Carries no data; asks for all leaderboards to be shown.
 */
package com.rensalix.event;

public final class ShowAllLeaderboardsEvent implements Event {

    @Override
    public BoardGameEventType getType() {
        return BoardGameEventType.SHOW_ALL_LEADERBOARDS;
    }
}
