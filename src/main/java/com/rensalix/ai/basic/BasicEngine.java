/*
 * Feeds a ListMoveEngine the moves it searches, taken directly from the game that the controller
 * holds.
 */
package com.rensalix.ai.basic;

import com.rensalix.ai.search.ListMoveEngine;
import com.rensalix.game.controller.AbstractGameController;
import com.rensalix.game.controller.GameState;
import com.rensalix.serializable.move.PieceMove;

import java.util.List;

public final class BasicEngine<MOVE extends PieceMove> extends ListMoveEngine<MOVE> {
    @Override
    protected final List<MOVE> generateLegalMoves(GameState<?, ?, ?> gameState) {
        // Any GameState that is not an AbstractGameController makes this cast throw
        // ClassCastException.
        return ((AbstractGameController) gameState).getGame().getLegalMoves();
    }
}
