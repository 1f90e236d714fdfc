/*
 * Carries no data; signals that loading a game failed.
 */
package com.rensalix.event;

public final class GameLoadedFailureEvent implements Event {

	@Override
	public BoardGameEventType getType() {
		return BoardGameEventType.GAME_LOADED_FAILURE;
	}
}
