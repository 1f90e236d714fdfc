/*
 * Carries no data; signals that an attempted move was invalid.
 */
package com.rensalix.event;

public final class InvalidMoveEvent implements Event {

	@Override
    public BoardGameEventType getType() {
        return BoardGameEventType.INVALID_MOVE;
    }
}
