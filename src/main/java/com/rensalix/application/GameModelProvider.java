/*
 * Binds the generic GameModel, parameterised by piece type, cell, dimension and move, to the
 * concrete CheckersGame, so code asking for the generic model receives the checkers game.
 */
package com.rensalix.application;

import com.rensalix.checkers.game.CheckersGame;
import com.rensalix.checkers.models.CheckersPieceType;
import com.rensalix.referee.GameModel;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GameModelProvider implements Factory<GameModel<CheckersPieceType, Cell, Dimension, CheckersPieceMove>> {
  private final CheckersModule module;

  private final Provider<CheckersGame> checkersProvider;

  @Override
  public final GameModel<CheckersPieceType, Cell, Dimension, CheckersPieceMove> get() {
    // Each request goes to the CheckersGame provider, so whether consumers of this model share one
    // game object depends on that provider's scoping.
    return Preconditions.checkNotNull(checkersProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public GameModelProvider(CheckersModule module, Provider<CheckersGame> checkersProvider) {
    this.module = module;
    this.checkersProvider = checkersProvider;
  }
}
