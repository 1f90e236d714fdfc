/*
 * Event reporting INVALID_CELL_SELECTED as its type.
 */
package com.rensalix.event;

import com.rensalix.serializable.tile.Cell;

public final class InvalidCellSelectedEvent implements Event{
    /**
     * Cell passed to the constructor, kept in a final field.
     */
    private final Cell cell;

    public InvalidCellSelectedEvent(Cell cell) {
        this.cell = cell;
    }

    @Override
    public final BoardGameEventType getType() {
        return BoardGameEventType.INVALID_CELL_SELECTED;
    }
}
