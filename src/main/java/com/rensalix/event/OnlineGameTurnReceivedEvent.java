/*
 * Carries no data; signals that an online game turn arrived.
 */
package com.rensalix.event;

public final class OnlineGameTurnReceivedEvent implements Event {

	@Override
	public BoardGameEventType getType() {
		return BoardGameEventType.ONLINE_GAME_TURN_RECEIVED;
	}
}
