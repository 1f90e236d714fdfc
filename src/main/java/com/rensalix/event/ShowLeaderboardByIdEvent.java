/*
 * Event asking for one leaderboard to be shown, chosen by its string id.
 */
package com.rensalix.event;

public final class ShowLeaderboardByIdEvent implements Event {

	public final String leaderboardId;

	public ShowLeaderboardByIdEvent(String leaderboardId){
		this.leaderboardId = leaderboardId;
	}

	@Override
    public BoardGameEventType getType() {
        return BoardGameEventType.SHOW_LEADERBOARD_BY_ID;
    }
}
