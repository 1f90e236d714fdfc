/*
 * Declares what a rules model offers for one game: applying and checking moves, listing legal
 * moves and history, undoing and resetting. It also gives the game result, the side, whether play
 * is over, and a read-only view of its board.
 */
package com.rensalix.referee;

import com.rensalix.piece.PieceType;
import com.rensalix.board2.ReadOnlyBoard;
import com.rensalix.result.GameResult;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import java.util.List;

public interface GameModel<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {

    void apply(MOVE move);

    boolean isLegal(MOVE move);

    List<MOVE> getLegalMoves();

    GameResult getResult();

    GameSide getSide();

    void reset();

    boolean undoMove();

    List<MOVE> getHistory();

    ReadOnlyBoard<TYPE, COORD, DIM> getBoard();

    boolean isOver();
}
