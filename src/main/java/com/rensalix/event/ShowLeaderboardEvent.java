/*
 * Event asking for a leaderboard to be shown, chosen by its leaderboard scope rather than by an id
 * string.
 */
package com.rensalix.event;

import com.rensalix.gameservices.leaderboard.LeaderboardScope;

public final class ShowLeaderboardEvent implements Event {

	public final LeaderboardScope leaderboard;

	public ShowLeaderboardEvent(LeaderboardScope leaderboard){
		this.leaderboard = leaderboard;
	}

	@Override
    public BoardGameEventType getType() {
        return BoardGameEventType.SHOW_LEADERBOARD;
    }
}
