/*
 * Dagger factory that builds a new PersistenceBundle on each get from fresh values of its three
 * providers.
 */
package com.rensalix.session;

import com.rensalix.piece.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.storage.StateStore;

public final class PersistenceBundleProvider<TYPE extends PieceType, COORD extends Coordinate,
        DIM extends DimensionType<COORD>, MOVE extends PieceMove>
        implements dagger.internal.Factory {

  /**
   * The generic parameters tie the persistence and the state store to the same coordinate,
   * dimension and move types.
   */
  private final javax.inject.Provider<GamePersistence<TYPE, COORD, DIM, MOVE>> persistenceProvider;
  private final javax.inject.Provider<StateStore<TwoPlayerBoardGameState<COORD, DIM, MOVE>>> stateStoreProvider;
  private final javax.inject.Provider<TitleSource> titleSourceProvider;

  @Override
  public final Object get() {
    // Providers are called in the bundle constructor's order: persistence, store, then title.
    // Whether bundles share a persistence instance or store depends on each provider's scope.
    return new PersistenceBundle<>(this.persistenceProvider.get(), this.stateStoreProvider.get(), this.titleSourceProvider.get());
  }

  /**
   * Only stores the providers; nothing is created until get.
   */
  public PersistenceBundleProvider(javax.inject.Provider<GamePersistence<TYPE, COORD, DIM, MOVE>> persistenceProvider,
                                   javax.inject.Provider<StateStore<TwoPlayerBoardGameState<COORD, DIM, MOVE>>> stateStoreProvider,
                                   javax.inject.Provider<TitleSource> titleSourceProvider) {
    this.persistenceProvider = persistenceProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.titleSourceProvider = titleSourceProvider;
  }
}
