/*
 * Guava TypeToken subclass that keeps TwoPlayerBoardGameState's generic arguments, Cell, Dimension
 * and CheckersPieceMove, which a plain Class object would erase.
 */
package com.rensalix.application;

import com.google.common.reflect.TypeToken;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

/** Captures the generic checkers game state type for the serializer. */
class StateTypeToken extends TypeToken<TwoPlayerBoardGameState<Cell, Dimension, CheckersPieceMove>> {
  /**
   * Only stored here; the captured type comes from the superclass declaration, not from this
   * field.
   */
  final SerializerModule module;

  StateTypeToken(SerializerModule module) {
    this.module = module;
  }
}
