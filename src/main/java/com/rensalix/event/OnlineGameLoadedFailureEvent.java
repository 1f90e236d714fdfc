/*
 * Carries no data; signals that loading an online game failed.
 */
package com.rensalix.event;

public final class OnlineGameLoadedFailureEvent implements Event {

	@Override
	public BoardGameEventType getType() {
		return BoardGameEventType.ONLINE_GAME_LOADED_FAILURE;
	}
}
