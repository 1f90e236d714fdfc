/*
 * Dagger factory that wraps a freshly provided session in a new holder on each get. Whether
 * holders share a session depends on the session provider's scope.
 */
package com.rensalix.session;

import com.rensalix.piece.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

public final class GameSessionHolderProvider<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
        implements dagger.internal.Factory {

  private final javax.inject.Provider<GameSession<TYPE, COORD, DIM, MOVE>> sessionProvider;

  @Override
  public final Object get() {
    return new GameSessionHolder<>(this.sessionProvider.get());
  }

  /**
   * Stores the provider without resolving it.
   */
  public GameSessionHolderProvider(javax.inject.Provider<GameSession<TYPE, COORD, DIM, MOVE>> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }
}
