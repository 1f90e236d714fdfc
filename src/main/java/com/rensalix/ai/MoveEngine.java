/*
 * Common contract for move pickers: given the game state, a side and its time profile, return one
 * move of the engine's move type.
 */
package com.rensalix.ai;

import com.rensalix.game.controller.GameState;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;

public interface MoveEngine<MOVE extends PieceMove> {
    MOVE chooseMove(GameState<?, ?, ?> gameState, GameSide side, TimeProfile timeProfile);
}
