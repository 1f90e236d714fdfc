/*
 * Adapts a checkers game for the generic search by casting the GameState to CheckersController;
 * any other GameState type throws ClassCastException.
 */
package com.rensalix.ai;

import com.rensalix.ai.search.SearchContext;
import com.rensalix.ai.state.SearchNode;
import com.rensalix.checkers.controller.CheckersController;
import com.rensalix.checkers.game.CheckersGame;
import com.rensalix.game.controller.GameState;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;

public final class CheckersMoveAdapter implements SearchContext<CheckersPieceMove> {
    @Override
    public final SearchNode getMoveTree(GameState<?, ?, ?> gameState) {
        // Returns a copy of the game so the search can change it without touching the live game.
        return ((CheckersGame) ((CheckersController) gameState).state).copy();
    }

    @Override
    public final int limitMoveCount(GameState<?, ?, ?> gameState, int maxDepth) {
        // Example: with 2 legal moves and maxDepth 7 the depth becomes 3; with maxDepth 1 it stays
        // 1.
        if (((CheckersController) gameState).getMoves().size() <= 3) {
            return Math.min(3, maxDepth);
        }

        return maxDepth;
    }

    @Override
    public final boolean hasAtMostOneMove(GameState<?, ?, ?> gameState) {
        // Also true when there are no legal moves.
        return ((CheckersController) gameState).getMoves().size() <= 1;
    }
}
