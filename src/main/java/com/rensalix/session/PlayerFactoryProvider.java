/*
 * Dagger factory that keeps one provider per PlayerFactory dependency and builds a new factory on
 * each get.
 */
package com.rensalix.session;

import com.rensalix.ai.MoveEngineFactory;
import com.rensalix.contract.ActivePlayer;
import com.rensalix.gameservices.GameServices;

import com.rensalix.player.NetworkPlayerDependencies;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.game.setup.GameSetup;

public final class PlayerFactoryProvider<MOVE extends PieceMove> implements dagger.internal.Factory {

  /**
   * Each field is a provider named after the value it yields, and it is resolved only inside get.
   */
  private final javax.inject.Provider<GameStateHolder> gameHolder;
  private final javax.inject.Provider<MoveEngineFactory<MOVE>> aiFactory;
  private final javax.inject.Provider<NetworkPlayerDependencies> networkDependencies;
  private final javax.inject.Provider<com.rensalix.player.PlayerFactory> aiPlayerFactory;
  private final javax.inject.Provider<ActivePlayer> sideSource;
  private final javax.inject.Provider<GameServices> leaderboard;
  private final javax.inject.Provider<GameSetup> gameSetup;

  @Override
  public final Object get() {
    // Each get resolves all seven providers once, in the PlayerFactory constructor's order.
    // Whether factories share the state holder, leaderboard or active-player source depends on how
    // those providers are scoped.
    return new PlayerFactory<>(this.gameHolder.get(), this.aiFactory.get(), this.networkDependencies.get(),
                               this.aiPlayerFactory.get(), this.sideSource.get(), this.leaderboard.get(),
                               this.gameSetup.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public PlayerFactoryProvider(javax.inject.Provider<GameStateHolder> gameHolder,
                                  javax.inject.Provider<MoveEngineFactory<MOVE>> aiFactory,
                                  javax.inject.Provider<NetworkPlayerDependencies> networkDependencies,
                                  javax.inject.Provider<com.rensalix.player.PlayerFactory> aiPlayerFactory,
                                  javax.inject.Provider<ActivePlayer> sideSource,
                                  javax.inject.Provider<GameServices> leaderboard,
                                  javax.inject.Provider<GameSetup> gameSetup) {
    this.gameHolder = gameHolder;
    this.aiFactory = aiFactory;
    this.networkDependencies = networkDependencies;
    this.aiPlayerFactory = aiPlayerFactory;
    this.sideSource = sideSource;
    this.leaderboard = leaderboard;
    this.gameSetup = gameSetup;
  }
}
