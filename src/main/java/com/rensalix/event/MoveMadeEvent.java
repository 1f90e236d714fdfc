/*
 * Carries no data; signals that a move was made.
 */
package com.rensalix.event;

public final class MoveMadeEvent implements Event {

	@Override
    public BoardGameEventType getType() {
        return BoardGameEventType.MOVE_MADE;
    }
}
