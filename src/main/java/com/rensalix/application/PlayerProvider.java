/*
 * Supplies the PlayerFactory by taking the checkers-specific AiPlayerFactory from the graph and
 * wrapping it in a CheckersPlayerFactory, which turns those settings into AiPlayer objects.
 */
package com.rensalix.application;

import com.rensalix.player.AiPlayer.AiPlayerFactory;
import com.rensalix.player.PlayerFactory;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerProvider implements Factory<PlayerFactory> {
  private final SerializerModule module;

  private final Provider<AiPlayerFactory<CheckersPieceMove>> aiPlayerFactoryProvider;

  @Override
  public final PlayerFactory get() {
    // Fetched first so the wrapper can hold it. If this returns null, the wrapper is still built,
    // and the failure only shows when create reads config's fields.
    AiPlayerFactory<CheckersPieceMove> checkersPieceMoveAiPlayerFactory = aiPlayerFactoryProvider.get();
    // The null check tests the new wrapper, which can never be null.
    return Preconditions.checkNotNull(new CheckersPlayerFactory(checkersPieceMoveAiPlayerFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public PlayerProvider(SerializerModule module,
      Provider<AiPlayerFactory<CheckersPieceMove>> aiPlayerFactoryProvider) {
    this.module = module;
    this.aiPlayerFactoryProvider = aiPlayerFactoryProvider;
  }
}
