/*
 * Extends a checkers move with the cells of captured pieces, their colorless types and an
 * intermediate flag, and derives per-hop data from the cell path. The path is fromCell, then each
 * intermediate cell, then toCell. getStartingCells prepends fromCell to the intermediates and
 * getEndingCells appends toCell to them, so index i of both lists gives hop i, which
 * getMoveDirections turns into a step direction. Equality and hashing are inherited, so captured
 * cells, types and the flag do not affect them.
 */
package com.rensalix.serializable.checkers.referee;

import com.google.common.base.MoreObjects;
import com.google.common.collect.Lists;
import com.rensalix.serializable.checkers.models.CheckersPieceTypeNoColor;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.tile.CellOffset;
import com.rensalix.tile.Direction;
import com.rensalix.util.list.ListUtils;

import java.util.List;

public final class CheckersPieceMoveExtra extends CheckersPieceMove {

    private final List<Cell> capturedCells;
    private final List<CheckersPieceTypeNoColor> capturedTypes;
    private final boolean isIntermediate;

    public static CheckersPieceMoveExtra createAI(Cell fromCell, Cell toCell, List<Cell> intermediateCells,
                                                  List<Cell> capturedCells, List<CheckersPieceTypeNoColor> capturedTypes,
                                                  boolean isIntermediate) {
        return new CheckersPieceMoveExtra(fromCell, toCell, intermediateCells, false, capturedCells, capturedTypes, isIntermediate);
    }

    public CheckersPieceMoveExtra(Cell fromCell, Cell toCell, List<Cell> intermediateCells, boolean uiMove,
                                  List<Cell> capturedCells, List<CheckersPieceTypeNoColor> capturedTypes,
                                  boolean isIntermediate) {
        super(fromCell, toCell, intermediateCells, uiMove);
        this.capturedCells = capturedCells;
        this.capturedTypes = capturedTypes;
        this.isIntermediate = isIntermediate;
    }

    public final boolean isCaptureMove() {
        return !capturedCells.isEmpty();
    }

    public final int getNumCaptures() {
        return capturedCells.size();
    }

    public final int getNumKingCaptures() {
        int result = 0;
        for (CheckersPieceTypeNoColor type : capturedTypes) {
            // Only KING entries count; null entries produced by CheckersPieceTypeNoColor.from are
            // skipped.
            result = type == CheckersPieceTypeNoColor.KING ? result + 1 : result;
        }
        return result;
    }

    public final int getNumMoves() {
        // One hop per intermediate cell plus the final hop to toCell, so two intermediates give
        // three hops.
        return getIntermediateCells().size() + 1;
    }

    public final List<Cell> getStartingCells() {
        return ListUtils.prepend(getFromCell(), getIntermediateCells());
    }

    public final List<Cell> getEndingCells() {
        final List<Cell> intermediateCells = getIntermediateCells();
        final Cell toCell = getToCell();
        final List<Cell> endingCells = Lists.newArrayList();
        // Builds a fresh list of the intermediate cells followed by toCell. A move from A via B to
        // C gives [B, C], which pairs with starting cells [A, B].
        endingCells.addAll(intermediateCells);
        endingCells.add(toCell);
        return endingCells;
    }

    public final List<Direction> getMoveDirections() {
        final List<Cell> startingCells = getStartingCells();
        final List<Cell> endingCells = getEndingCells();
        final List<Direction> directions = Lists.newArrayList();

        final int numMoves = getNumMoves();
        for (int index = 0; index < numMoves; index++) {
            final Cell startingCell = startingCells.get(index);
            final Cell endingCell = endingCells.get(index);
            CellOffset offset = CellOffset.of(endingCell.getRow() - startingCell.getRow(), endingCell.getColumn() - startingCell.getColumn());
            // The larger absolute component is the step count for straight or diagonal hops, and
            // dividing by it gives a unit offset, e.g. (2, -2) becomes (1, -1).
            final int gcd = Math.max(Math.abs(offset.dRow), Math.abs(offset.dColumn));
            CellOffset unit;
            // A zero offset means the hop does not move, so no direction exists.
            if (gcd == 0) {
                unit = null;
            } else if (offset.dRow % gcd == 0 && offset.dColumn % gcd == 0) {
                unit = CellOffset.of(offset.dRow / gcd, offset.dColumn / gcd);
            } else {
                // Offsets that are neither straight nor diagonal, such as (1, 2), do not divide
                // evenly and get no unit.
                unit = null;
            }
            Direction correspondingDirection = null;
            if (unit != null) {
                for (Direction adjacent : Direction.ADJACENT) {
                    if (adjacent.offset.equals(unit)) {
                        correspondingDirection = adjacent;
                        break;
                    }
                }
            }

            // Null is added when no adjacent direction matches, so the result has exactly
            // getNumMoves entries, one per hop, in path order.
            directions.add(correspondingDirection);
        }
        return directions;
    }

    public final List<Cell> getCapturedCells() {
        return capturedCells;
    }

    public final boolean isIntermediate() {
        return isIntermediate;
    }

    public final List<CheckersPieceTypeNoColor> getCapturedTypes() {
        return capturedTypes;
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
                .add("super", super.toString())
                .add("capturedCells", capturedCells)
                .add("capturedTypes", capturedTypes)
                .add("isIntermediate", isIntermediate)
                .toString();
    }
}
