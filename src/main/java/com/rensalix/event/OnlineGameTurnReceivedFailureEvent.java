/*
 * Carries no data; signals failure receiving an online game turn.
 */
package com.rensalix.event;

public final class OnlineGameTurnReceivedFailureEvent implements Event {
	
	@Override
	public BoardGameEventType getType() {
		return BoardGameEventType.ONLINE_GAME_TURN_RECEIVED_FAILURE;
	}
}
