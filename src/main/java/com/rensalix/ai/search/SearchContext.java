package com.rensalix.ai.search;

import com.rensalix.ai.state.SearchNode;
import com.rensalix.game.controller.GameState;
import com.rensalix.serializable.move.PieceMove;

/**
 * Game-specific hooks. CheckersMoveAdapter casts the state, so the state's type must match the
 * game.
 */
public interface SearchContext<M extends PieceMove> {
    /**
     * Limits the search depth for the given state.
     */
    int limitMoveCount(GameState<?, ?, ?> gameState, int maxDepth);

    /**
     * Gets the board representation used for searching the game tree.
     */
    SearchNode getMoveTree(GameState<?, ?, ?> gameState);

    /**
     * When there is at most one legal move available.
     */
    boolean hasAtMostOneMove(GameState<?, ?, ?> gameState);
}
