/*
 * Carries no data; signals notification of a new move.
 */
package com.rensalix.event;

public final class NewMoveNotifiedEvent implements Event {

	@Override
    public BoardGameEventType getType() {
        return BoardGameEventType.NEW_MOVE_NOTIFIED;
    }
}
