package com.rensalix.session;

import com.rensalix.ai.MoveEngineFactory;
import com.rensalix.contract.ActivePlayer;
import com.rensalix.gameservices.GameServices;
import com.rensalix.player.AIPlayerFactory;
import com.rensalix.player.NetworkPlayerDependencies;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.game.setup.GameSetup;

public final class PlayerFactoryProvider<MOVE extends PieceMove> implements a.a.d_2 {

  private final javax.a.a_2<GameStateHolder> gameHolder;
  private final javax.a.a_2<MoveEngineFactory<MOVE>> aiFactory;
  private final javax.a.a_2<NetworkPlayerDependencies> networkFactory;
  private final javax.a.a_2<AIPlayerFactory> aiPlayerFactory;
  private final javax.a.a_2<ActivePlayer> sideSource;
  private final javax.a.a_2<GameServices> leaderboard;
  private final javax.a.a_2<GameSetup> store;

  @Override
  public final Object get() {
    return new PlayerFactory<>(this.gameHolder.get(), this.aiFactory.get(), this.networkFactory.get(),
                               this.aiPlayerFactory.get(), this.sideSource.get(), this.leaderboard.get(),
                               this.store.get());
  }

  public PlayerFactoryProvider(javax.a.a_2<GameStateHolder> gameHolder,
                                  javax.a.a_2<MoveEngineFactory<MOVE>> aiFactory,
                                  javax.a.a_2<NetworkPlayerDependencies> networkFactory,
                                  javax.a.a_2<AIPlayerFactory> aiPlayerFactory,
                                  javax.a.a_2<ActivePlayer> sideSource,
                                  javax.a.a_2<GameServices> leaderboard,
                                  javax.a.a_2<GameSetup> store) {
    this.gameHolder = gameHolder;
    this.aiFactory = aiFactory;
    this.networkFactory = networkFactory;
    this.aiPlayerFactory = aiPlayerFactory;
    this.sideSource = sideSource;
    this.leaderboard = leaderboard;
    this.store = store;
  }
}
