/*
 * Carries no data; signals that a game finished loading.
 */
package com.rensalix.event;

public final class GameLoadedEvent implements Event {

	@Override
	public BoardGameEventType getType() {
		return BoardGameEventType.GAME_LOADED;
	}
}
