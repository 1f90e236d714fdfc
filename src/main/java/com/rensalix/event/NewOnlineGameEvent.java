/*
 * Event announcing a new online game, identified by its integer game id.
 */
package com.rensalix.event;

public final class NewOnlineGameEvent implements Event {

	public final int gameId;

	public NewOnlineGameEvent(final int gameId) {
		this.gameId = gameId;
	}

	@Override
	public BoardGameEventType getType() {
		return BoardGameEventType.NEW_ONLINE_GAME;
	}
}
