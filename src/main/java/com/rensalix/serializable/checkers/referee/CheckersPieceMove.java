/*
 * Holds one move from a start cell to an end cell, with the cells passed through between them, and
 * carries a mutable integer score for search. Two factories separate moves entered through the UI,
 * which never have intermediate cells, from AI-built moves. The uiMove flag records which factory
 * made the move and takes part in equality.
 */
package com.rensalix.serializable.checkers.referee;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;
import com.rensalix.ai.state.ScoredMove;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;

import java.util.Arrays;
import java.util.List;

public class CheckersPieceMove implements ScoredMove, PieceMove {

    /**
     * Search score set through setValue. It is left out of equals, hashCode and toString, so
     * scoring a move never changes its identity.
     */
    private int value;
    protected final Cell fromCell;
    protected final Cell toCell;
    protected final List<Cell> intermediateCells;
    protected final boolean uiMove;

    public static CheckersPieceMove createUI(Cell fromCell, Cell toCell) {
        // UI moves only name the endpoints, so the hop list is empty.
        return new CheckersPieceMove(fromCell, toCell, ImmutableList.of(), true);
    }

    public static CheckersPieceMove createAI(Cell fromCell, Cell toCell, List<Cell> intermediateCells) {
        return new CheckersPieceMove(fromCell, toCell, intermediateCells, false);
    }

    protected CheckersPieceMove(Cell fromCell, Cell toCell, List<Cell> intermediateCells, boolean uiMove) {
        this.fromCell = fromCell;
        this.toCell = toCell;
        this.intermediateCells = intermediateCells;
        this.uiMove = uiMove;
    }

    public Cell getFromCell() {
        return fromCell;
    }

    public Cell getToCell() {
        return toCell;
    }

    public List<Cell> getIntermediateCells() {
        return intermediateCells;
    }

    public boolean isUiMove() {
        return uiMove;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("fromCell", fromCell)
                .add("toCell", toCell)
                .add("intermediateCells", intermediateCells)
                .add("uiMove", uiMove)
                .toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof CheckersPieceMove)) {
            return false;
        }
        final CheckersPieceMove other = (CheckersPieceMove) obj;
        // Because uiMove is compared, a UI move and an AI move with the same cells are not equal.
        return uiMove == other.uiMove &&
                Objects.equal(fromCell, other.fromCell) &&
                Objects.equal(toCell, other.toCell) &&
                Objects.equal(intermediateCells, other.intermediateCells);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, which keeps the two consistent; uiMove
        // is boxed into the array.
        return Arrays.hashCode(new Object[]{fromCell, toCell, intermediateCells, uiMove});
    }

    @Override
    public int getValue() {
        return value;
    }

    @Override
    public void setValue(int value) {
        this.value = value;
    }
}
