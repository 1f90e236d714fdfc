/*
 * Scores each legal move of a checkers state. It applies the move, evaluates the resulting
 * position with CheckersEvaluator, undoes the move, then stores the score in the move.
 */
package com.rensalix.ai.moves;

import com.google.common.collect.Iterables;
import com.rensalix.ai.evaluation.CheckersEvaluator;
import com.rensalix.ai.evaluation.ScoreUtils;
import com.rensalix.ai.state.SearchNode;
import com.rensalix.ai.state.ScoredMove;
import com.rensalix.checkers.game.CheckersState;
import com.rensalix.serializable.checkers.referee.CheckersPieceMoveExtra;

import java.util.ArrayList;
import java.util.List;

public final class ScoredMoveGenerator implements MoveGenerator {

    private final CheckersEvaluator evaluator;

    public ScoredMoveGenerator(CheckersEvaluator evaluator) {
        this.evaluator = evaluator;
    }

    @Override
    public List<ScoredMove> generate(SearchNode gameBoard) {
        CheckersState board = (CheckersState) gameBoard;
        List<ScoredMove> moves = new ArrayList<>();
        // Copies the state's move extras into a new ArrayList, so the returned list is separate
        // from the state's collection.
        for (CheckersPieceMoveExtra move : board.getMoveExtras()) {
            moves.add(move);
        }

        // No point evaluating single winning moves.
        if (moves.size() != 1 || !ScoreUtils.isWinningScore(Iterables.getOnlyElement(moves).getValue())) {
            // Score each move by evaluating the position after it.
            for (ScoredMove move : moves) {
                // applyMove and undoMove must stay paired so the board is back in its starting
                // position before the next move; the score is taken while the move is applied.
                gameBoard.applyMove(move);
                int score = CheckersEvaluator.evaluate(gameBoard);
                gameBoard.undoMove();
                move.setValue(score);
            }
        }

        // An empty move list comes back empty, and a single move already at a winning value keeps
        // that value unscored.
        return moves;
    }
}
