package com.rensalix.player;

import com.rensalix.serializable.move.PieceMove;

import java.util.List;

public interface MoveValidator<MOVE extends PieceMove> {

    boolean validateMoves(String playerId, String gameId, List<MOVE> moves);

    boolean validateMove(String playerId, String gameId, MOVE move);
}
