/*
 * Supplies the move codec for checkers piece moves by handing out the CheckersMoveSerializer from
 * the graph, which implements MoveCodec<CheckersPieceMove>.
 */
package com.rensalix.application;

import com.rensalix.checkers.CheckersMoveSerializer;
import com.rensalix.movecodec.MoveCodec;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckersMoveProvider implements Factory<MoveCodec<CheckersPieceMove>> {
  private final CheckersModule module;

  private final Provider<CheckersMoveSerializer> checkersProvider;

  @Override
  public final MoveCodec<CheckersPieceMove> get() {
    // Each get defers to the serializer provider, which decides whether the serializer is shared
    // or recreated; a null result causes NullPointerException.
    return Preconditions.checkNotNull(checkersProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public CheckersMoveProvider(CheckersModule module,
      Provider<CheckersMoveSerializer> checkersProvider) {
    this.module = module;
    this.checkersProvider = checkersProvider;
  }
}
