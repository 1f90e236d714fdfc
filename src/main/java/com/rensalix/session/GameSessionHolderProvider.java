package com.rensalix.session;

import com.rensalix.piece.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

public final class GameSessionHolderProvider<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
        implements a.a.d_2 {

  private final javax.a.a_2<GameSession<TYPE, COORD, DIM, MOVE>> sessionProvider;

  @Override
  public final Object get() {
    return new GameSessionHolder<>(this.sessionProvider.get());
  }

  public GameSessionHolderProvider(javax.a.a_2<GameSession<TYPE, COORD, DIM, MOVE>> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }
}
