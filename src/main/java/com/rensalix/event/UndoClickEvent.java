/*
 * Carries no data; signals an undo button click.
 */
package com.rensalix.event;

public final class UndoClickEvent implements Event {

	@Override
    public BoardGameEventType getType() {
        return BoardGameEventType.UNDO_CLICK;
    }
}
