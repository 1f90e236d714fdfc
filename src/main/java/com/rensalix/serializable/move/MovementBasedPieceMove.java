/*
 * Immutable move holding only a start and an end cell, with no intermediate path, score or capture
 * data.
 */
package com.rensalix.serializable.move;

import com.rensalix.serializable.tile.Cell;

public final class MovementBasedPieceMove implements PieceMove {

    private final Cell fromCell;
    private final Cell toCell;

    public MovementBasedPieceMove(Cell fromCell, Cell toCell) {
        this.fromCell = fromCell;
        this.toCell = toCell;
    }

    public final Cell getFromCell() {
        return fromCell;
    }

    public final Cell getToCell() {
        return toCell;
    }
}
