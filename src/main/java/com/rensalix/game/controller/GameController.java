/*
 * Controller contract that extends GameState with loading a dimension and move list, trying and
 * undoing single moves, and reading the side, move history and result.
 */
package com.rensalix.game.controller;

import com.rensalix.piece.PieceType;
import com.rensalix.provider.Product;
import com.rensalix.result.GameResult;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import java.util.List;

public interface GameController<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> extends GameState<TYPE, COORD, DIM> {

  boolean loadGame(DIM dimension, List<MOVE> moves);

  Product tryMove(MOVE move);

  boolean undo();

  GameSide getSide();

  List<MOVE> getMoves();

  GameResult getResult();
}
