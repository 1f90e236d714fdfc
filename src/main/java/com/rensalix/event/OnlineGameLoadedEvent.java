/*
 * Carries no data; signals that an online game loaded.
 */
package com.rensalix.event;

public final class OnlineGameLoadedEvent implements Event {

	@Override
	public BoardGameEventType getType() {
		return BoardGameEventType.ONLINE_GAME_LOADED;
	}
}
