/*
 * Event raised when a board cell is selected, holding that cell privately.
 */
package com.rensalix.event;

import com.rensalix.serializable.tile.Cell;

public final class CellSelectedEvent implements Event {

	private final Cell cell;

	public CellSelectedEvent(final Cell cell) {
		this.cell = cell;
	}

	@Override
    public BoardGameEventType getType() {
        return BoardGameEventType.CELL_SELECTED;
    }
}
