/*
 * Carries no data; signals an error while loading a game.
 */
package com.rensalix.event;

public final class LoadGameErrorEvent implements Event {

	@Override
	public BoardGameEventType getType() {
		return BoardGameEventType.LOAD_GAME_ERROR;
	}
}
