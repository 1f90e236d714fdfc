/*
 * Base for engines that pick a random legal move after a fixed 200 ms pause; subclasses supply the
 * legal move list.
 */
package com.rensalix.ai.search;

import com.rensalix.ai.MoveEngine;
import com.rensalix.game.controller.GameState;
import com.rensalix.random.Randoms;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;
import com.rensalix.threading.ThreadSleeper;

import java.util.List;

public abstract class ListMoveEngine<MOVE extends PieceMove> implements MoveEngine<MOVE> {
    /**
     * Waits briefly, then picks a random legal move.
     */
    @Override
    public final MOVE chooseMove(GameState<?, ?, ?> gameState, GameSide side, TimeProfile timeProfile) {
        ThreadSleeper.sleep(200L);
        List<MOVE> legalMoves = generateLegalMoves(gameState);
        if (legalMoves.isEmpty()) {
            // This is a plain RuntimeException, not AIException, so FallbackEngine's catch does
            // not handle it and it reaches the caller.
            throw new RuntimeException("There is no legal move. Something is wrong.");
        } else {
            return Randoms.randomElement(legalMoves);
        }
    }

    protected abstract List<MOVE> generateLegalMoves(GameState<?, ?, ?> gameState);
}
