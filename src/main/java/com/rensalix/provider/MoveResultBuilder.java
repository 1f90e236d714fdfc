/*
 * Compares a board before and after a move to build the MoveResult that LastMoveView animates.
 * produce maps every indexed start cell by its move index. It then walks the end board to sort
 * pieces into moved, relocated, type-changed and removed, and packs them into a BoardDiff. It
 * requires exactly one moved piece and at most one type-changed piece, which marks promotion, and
 * it adds captured indices and ending cells from the move extra. Instances come from the nested
 * Builder, which BuilderFactory supplies.
 */
package com.rensalix.provider;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.rensalix.board2.BoardView;
import com.rensalix.board.diff.BoardDiff;
import com.rensalix.checkers.models.CheckersPieceType;
import com.rensalix.piece.PlacedPiece;
import com.rensalix.serializable.checkers.referee.CheckersPieceMoveExtra;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.util.list.ListUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MoveResultBuilder implements Producer {

    private final BoardView<CheckersPieceType> startDimension;
    private final BoardView<CheckersPieceType> endDimension;
    private final CheckersPieceMoveExtra moveExtra;
    private final boolean mirrored;

    private MoveResultBuilder(
            final BoardView<CheckersPieceType> startDimension,
            final BoardView<CheckersPieceType> endDimension,
            final CheckersPieceMoveExtra moveExtra,
            final boolean mirrored) {
        // The move extra is checked here; the two boards are checked only in produce, for equal
        // dimensions.
        this.moveExtra = Preconditions.checkNotNull(moveExtra, "moveExtra");
        this.mirrored = mirrored;

        this.startDimension = startDimension;
        this.endDimension = endDimension;
    }

    @Override
    public final Product produce() {
        final BoardView<CheckersPieceType> startDimension = this.startDimension;
        final BoardView<CheckersPieceType> endDimension = this.endDimension;

        final Dimension dimension = startDimension.getDimension();
        Preconditions.checkArgument(Objects.equal(dimension, endDimension.getDimension()));

        final Map<Integer, Coordinate> startingCellsMap = Maps.newHashMap();
        final Map<Integer, Integer> startPieceIdMap = Maps.newHashMap();
        // A move index of -1 leaves the cell out on both passes. Any other index maps to its start
        // cell and start piece id, so index 5 at cell A records 5 to A.
        for (final Cell cell : dimension) {
            final int currentMoveIndex = startDimension.getMoveIndex(cell);
            if (currentMoveIndex != -1) {
                startingCellsMap.put(currentMoveIndex, cell);
                startPieceIdMap.put(currentMoveIndex, startDimension.getPieceId(cell));
            }
        }

        final ImmutableList.Builder movedPieces = ImmutableList.builder();
        final ImmutableList.Builder relocatedPieces = ImmutableList.builder();
        final ImmutableList.Builder removedPieces = ImmutableList.builder();
        final ImmutableList.Builder typeChangedPieces = ImmutableList.builder();

        final Set<Integer> remainingPieceIds = new HashSet<>();

        // Each indexed end cell is sorted: an index with no start cell goes to moved, and a start
        // cell that differs from the end cell goes to relocated. A changed piece id goes to
        // type-changed as well. Index 5 going from A to B is relocated; index 9 seen only at the
        // end is moved.
        for (final Cell cell : dimension) {
            final int endPieceId = endDimension.getMoveIndex(cell);

            if (endPieceId == -1) {
                continue;
            }

            final CheckersPieceType type = endDimension.getPiece(cell);
            final PlacedPiece<CheckersPieceType, Coordinate> endPiece = new PlacedPiece<>(cell, type, endPieceId);

            remainingPieceIds.add(endPieceId);

            final Coordinate startPos = startingCellsMap.get(endPieceId);
            if (startPos == null) {
                movedPieces.add(endPiece);
                continue;
            }
            if (!Objects.equal(startPos, cell)) {
                relocatedPieces.add(endPiece);
            }

            // The map has an entry for every key of startingCellsMap, and startPos was non-null,
            // so unboxing finds a value.
            final int startPieceId = startPieceIdMap.get(endPieceId);

            if (startPieceId != endDimension.getPieceId(cell)) {
                typeChangedPieces.add(endPiece);
            }
        }

        // Indices on the start board but absent at the end are removed: index 3 seen only at the
        // start goes to removedPieces.
        for (final int pieceId : startingCellsMap.keySet()) {
            if (!remainingPieceIds.contains(pieceId)) {
                removedPieces.add(pieceId);
            }
        }

        final BoardDiff<CheckersPieceType, Coordinate> diff = new BoardDiff<>(movedPieces.build(), relocatedPieces.build(), removedPieces.build(), typeChangedPieces.build());

        final List<PlacedPiece<CheckersPieceType, Coordinate>> moved = diff.movedPieces;
        // Throws IllegalArgumentException unless the moved list holds exactly one piece.
        Preconditions.checkArgument(ListUtils.isSingleton(moved), "There should be exactly one moved piece");

        final PlacedPiece movedPiece = moved.get(0);

        final List<PlacedPiece<CheckersPieceType, Coordinate>> changedPieces = diff.typeChangedPieces;
        // No type change means no promotion, and one means promoted; with more than one, produce
        // throws.
        Preconditions.checkArgument(changedPieces.size() <= 1);
        final boolean promoted = ListUtils.isSingleton(changedPieces);

        if (promoted) {
            Preconditions.checkArgument(changedPieces.get(0).equals(movedPiece), "Promoted piece and moved piece should be the same.");
        }

        final List<Cell> capturedCells = this.moveExtra.getCapturedCells();
        // Captured cells are turned into move indices on the start board; MoveResult rejects any
        // that come out as -1.
        final List<Integer> capturedIndices = startDimension.getMoveIndices(capturedCells);

        // removedPieceIds becomes MoveResult.movedIndices, which animate uses for its extra piece
        // tasks when not mirrored.
        return new MoveResult(movedPiece,
                this.moveExtra.getEndingCells(),
                capturedIndices,
                diff.removedPieceIds,
                this.moveExtra.isIntermediate(),
                this.mirrored,
                promoted);
    }

    /**
     * Stateless; each create call returns a new MoveResultBuilder.
     */
    public static final class Builder {

        public MoveResultBuilder create(
                final BoardView<CheckersPieceType> startDimension,
                final BoardView<CheckersPieceType> endDimension,
                final CheckersPieceMoveExtra moveExtra,
                final boolean mirrored) {
            return new MoveResultBuilder(startDimension, endDimension, moveExtra, mirrored);
        }
    }
}
