/*
 * Carries what LastMoveView.animate needs to play one move: the moved piece and the cell each jump
 * lands on. It also holds the start-board indices of captured pieces, the removed-piece ids stored
 * as movedIndices, and the mirrored and promoted flags. MoveResultBuilder.produce fills it, and
 * animate reads the package-visible fields directly.
 */
package com.rensalix.provider;

import com.google.common.base.Preconditions;
import com.rensalix.checkers.models.CheckersPieceType;
import com.rensalix.piece.PlacedPiece;
import com.rensalix.serializable.tile.Cell;

import java.util.List;

/**
 * Data to display the result of moving one piece.
 */
public final class MoveResult implements Product {

    final PlacedPiece<CheckersPieceType, Cell> move;
    final List<Cell> endingCells;

    final List<Integer> capturedIndices;
    final List<Integer> movedIndices;

    /**
     * Whether this is an intermediate jump of a multiple jump.
     */
    private final boolean intermediate;
    final boolean mirrored;
    final boolean promoted;

    MoveResult(final PlacedPiece<CheckersPieceType, Cell> move, final List<Cell> endingCells, final List<Integer> capturedIndices, final List<Integer> finalCapturedIndices, final boolean intermediate, final boolean mirrored, final boolean promoted) {
        this.move = move;
        this.endingCells = endingCells;
        this.capturedIndices = capturedIndices;
        this.movedIndices = finalCapturedIndices;
        // Rejects -1 in any captured index, the move index that MoveResultBuilder skips for
        // unindexed cells.
        for (final int i : capturedIndices) {
            Preconditions.checkArgument(i != -1);
        }
        this.intermediate = intermediate;
        this.mirrored = mirrored;
        this.promoted = promoted;
    }
}
