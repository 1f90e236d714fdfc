/*
 * Scores a checkers position as an int from the view of the player who just moved, which is the
 * opponent of the side to move. A finished game returns a fixed value. Otherwise each piece adds
 * material and positional bonuses, and pieces of the side to move count negated. Finally, the
 * material that the side to move could take with its first listed move is subtracted.
 */
package com.rensalix.ai.evaluation;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.rensalix.ai.state.SearchNode;
import com.rensalix.checkers.models.CheckersPieceType;
import com.rensalix.checkers.rules.RuleSet;
import com.rensalix.checkers.game.CheckersState;
import com.rensalix.result.GameResult;
import com.rensalix.result.GameResultType;
import com.rensalix.serializable.checkers.models.CheckersPieceTypeNoColor;
import com.rensalix.serializable.checkers.referee.CheckersPieceMoveExtra;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.tile.Cells;
import com.rensalix.tile.Direction;

public final class CheckersEvaluator {

    /**
     * Casts to CheckersState, so any other SearchNode fails here with a ClassCastException.
     */
    public static int evaluate(SearchNode gameBoard) {
        CheckersState board = (CheckersState) gameBoard;
        int score = 0;

        GameSide playerToMove = board.getSide();
        GameSide opponent = playerToMove.opponent();
        GameResult result = board.getResult();

        if (result.isOver()) {
            if (result.type == GameResultType.ENDED_DRAW) {
                score = 0;
            } else {
                // A win for the opponent of the side to move gives 1000000, which
                // ScoreUtils.isWinningScore treats as winning; a win for the side to move gives
                // -1000000.
                score = (result.side == opponent) ? 1000000 : -1000000;
            }
            return score;
        }

        Dimension dimension = board.getBoardView().getDimension();
        // With 8 columns halfCols is 4, so columns 3 and 4 get the centre bonus below.
        int halfCols = dimension.getNumberOfColumns() / 2;

        for (Cell cell : dimension) {
            int pieceScore = 0;
            CheckersPieceType piece = board.getBoardView().getPiece(cell);
            if (piece != null) {
                // Piece value.
                boolean isKing = CheckersPieceTypeNoColor.from(piece) == CheckersPieceTypeNoColor.KING;
                pieceScore += isKing ? kingValue(board.getRuleSet()) : 100;

                // Soldiers close to the row they promote on.
                int homeRow = (piece.getSide() == GameSide.FIRST) ? dimension.getLastRowIndex() : dimension.getFirstRowIndex();
                if (piece.isSoldier()) {
                    // Example: a soldier one row from homeRow gets (3 - 1) * 19 = 38, two rows
                    // away gets 19, and three or more rows away gets nothing.
                    int distancePawn = Math.abs(homeRow - cell.getRow());
                    if (distancePawn < 3) {
                        pieceScore += (3 - distancePawn) * 19;
                    }
                }

                // Border positions.
                if (cell.isAtBorderColumn(dimension)) {
                    pieceScore += 1;
                }

                // A piece on the first or last row gets 22, far more than the 1 for a side column.
                if (cell.isAtBorderRow(dimension)) {
                    pieceScore += 22;
                }

                // Center columns.
                if (cell.getColumn() == halfCols - 1 || cell.getColumn() == halfCols) {
                    pieceScore += 2;
                }

                // Pieces on the two diagonal cells in front of this piece.
                ImmutableList<Direction> frontDirections = piece.getSide() == GameSide.FIRST ? ImmutableList.of(Direction.DOWN_LEFT, Direction.DOWN_RIGHT) : ImmutableList.of(Direction.UP_LEFT, Direction.UP_RIGHT);
                for (Direction dir : frontDirections) {
                    Cell adjacentCellFront = Cells.step(dir, cell);
                    // Steps that leave the board are skipped before the board is asked for a piece
                    // there.
                    if (!dimension.isValid(adjacentCellFront)) {
                        continue;
                    }

                    CheckersPieceType nextPiece = board.getBoardView().getPiece(adjacentCellFront);
                    if (nextPiece != null) {
                        // Same side.
                        if (nextPiece.getSide() == piece.getSide()) {
                            // Each same-side neighbour on a front diagonal adds 21, so two
                            // neighbours add 42.
                            pieceScore += 21;
                        } else if (!board.getRuleSet().hasSoldierCaptureBackward && nextPiece.isSoldier()) {
                            // Enemy soldier in front, when soldiers cannot capture backward.
                            pieceScore += 13;
                        }
                    }
                }

                // Pieces of the side to move count negatively.
                pieceScore = (piece.getSide() == playerToMove) ? -pieceScore : pieceScore;
            }

            // Empty cells add 0.
            score += pieceScore;
        }

        // Subtract the material captured by the move extra, if there is one.
        CheckersPieceMoveExtra previousMove = Iterables.getFirst(board.getMoveExtras(), null);
        if (previousMove != null) {
            int numKingCaptures = previousMove.getNumKingCaptures();
            // Example: two captures, one of them a king, give 1 * 100 plus kingValue, which is 299
            // with flying kings.
            int bonus = (previousMove.getNumCaptures() - numKingCaptures) * 100;
            bonus += numKingCaptures * kingValue(board.getRuleSet());
            score -= bonus;
        }
        return score;
    }

    // The value of a king depends on the rule set.
    private static int kingValue(RuleSet ruleSet) {
        // Flying kings take precedence at 199; otherwise a king is worth 149 if soldiers can
        // capture kings, and 179 if they cannot.
        return ruleSet.hasFlyingKings ? 199 :
                ruleSet.soldiersCaptureKings ? 149 : 179;
    }
}
