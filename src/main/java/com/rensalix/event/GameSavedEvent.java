/*
 * Carries no data; signals that a game was saved.
 */
package com.rensalix.event;

public final class GameSavedEvent implements Event {

	@Override
	public BoardGameEventType getType() {
		return BoardGameEventType.GAME_SAVED;
	}
}
