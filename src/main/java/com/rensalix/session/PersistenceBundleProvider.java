package com.rensalix.session;

import com.rensalix.piece.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import storage.StateStore;

public final class PersistenceBundleProvider<TYPE extends PieceType, COORD extends Coordinate,
        DIM extends DimensionType<COORD>, MOVE extends PieceMove>
        implements a.a.d_2 {

  private final javax.a.a_2<GamePersistence<TYPE, COORD, DIM, MOVE>> persistenceProvider;
  private final javax.a.a_2<StateStore<TwoPlayerBoardGameState<COORD, DIM, MOVE>>> stateStoreProvider;
  private final javax.a.a_2<TitleSource> timeSourceProvider;

  @Override
  public final Object get() {
    return new PersistenceBundle<>(this.persistenceProvider.get(), this.stateStoreProvider.get(), this.timeSourceProvider.get());
  }

  public PersistenceBundleProvider(javax.a.a_2<GamePersistence<TYPE, COORD, DIM, MOVE>> persistenceProvider,
                                   javax.a.a_2<StateStore<TwoPlayerBoardGameState<COORD, DIM, MOVE>>> stateStoreProvider,
                                   javax.a.a_2<TitleSource> timeSourceProvider) {
    this.persistenceProvider = persistenceProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.timeSourceProvider = timeSourceProvider;
  }
}
