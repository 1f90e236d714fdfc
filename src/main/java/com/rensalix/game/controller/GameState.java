/*
 * Minimal view of a game shared by controllers: board dimension, move count, finished flag,
 * restart, and a copy of itself.
 */
package com.rensalix.game.controller;

import com.rensalix.piece.PieceType;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

public interface GameState<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>> {

  GameState<TYPE, COORD, DIM> copy();

  DIM getDimension();

  int getMoveCount();

  void restart();

  boolean isFinished();
}
