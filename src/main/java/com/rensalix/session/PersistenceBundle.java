/*
 * Groups the game persistence, a state store for serialized board states and a title source into
 * one injectable value.
 */
package com.rensalix.session;

import com.rensalix.piece.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.storage.StateStore;

public final class PersistenceBundle<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>,
        MOVE extends PieceMove> {

  public final TitleSource titleSource;
  public final GamePersistence<TYPE, COORD, DIM, MOVE> persistence;
  /**
   * Package-private, unlike the other two fields, so the store is reachable only from this
   * package.
   */
  final StateStore<TwoPlayerBoardGameState<COORD, DIM, MOVE>> stateStore;

  /**
   * Takes persistence, store and title in that order, and the provider passes its values in the
   * same order.
   */
  public PersistenceBundle(GamePersistence<TYPE, COORD, DIM, MOVE> persistence,
                            StateStore<TwoPlayerBoardGameState<COORD, DIM, MOVE>> stateStore,
                            TitleSource titleSource) {
    this.titleSource = titleSource;
    this.persistence = persistence;
    this.stateStore = stateStore;
  }
}
