/*
 * Binds the generic GameController, parameterised by checkers piece type, cell, dimension and
 * piece move, to CheckersController, so code written against the generic controller receives the
 * checkers implementation.
 */
package com.rensalix.application;

import com.rensalix.checkers.controller.CheckersController;
import com.rensalix.checkers.models.CheckersPieceType;
import com.rensalix.game.controller.GameController;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckersGameProvider implements Factory<GameController<CheckersPieceType, Cell, Dimension, CheckersPieceMove>> {
  private final CheckersModule module;

  private final Provider<CheckersController> checkersProvider;

  @Override
  public final GameController<CheckersPieceType, Cell, Dimension, CheckersPieceMove> get() {
    // The widening from CheckersController to the four-parameter GameController is checked at
    // compile time, so at run time only the null check remains. Whether one controller is shared
    // depends on the injected provider.
    return Preconditions.checkNotNull(checkersProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public CheckersGameProvider(CheckersModule module,
      Provider<CheckersController> checkersProvider) {
    this.module = module;
    this.checkersProvider = checkersProvider;
  }
}
