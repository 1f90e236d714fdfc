package com.rensalix.session;

import com.rensalix.ai.DepthPolicy;
import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.gameservices.GameServices;
import com.rensalix.logging.LoggerFactory;
import storage.FlagStorage;

public final class GameContextProvider implements a.a.d_2 {

  private final javax.a.a_2<LoggerFactory> loggerProvider;
  private final javax.a.a_2<GameServices> leaderboardProvider;
  private final javax.a.a_2<DepthPolicy> scoringProvider;
  private final javax.a.a_2<FlagStorage> storageProvider;
  private final javax.a.a_2<GameStateHolder> stateHolderProvider;
  private final javax.a.a_2<GameContext.JudgingConfig> judgingProvider;
  private final javax.a.a_2<EventBus<Event>> eventBusProvider;

  @Override
  public final Object get() {
    return new GameContext(this.loggerProvider.get(), this.leaderboardProvider.get(), this.scoringProvider.get(),
                           this.storageProvider.get(), this.stateHolderProvider.get(), this.judgingProvider.get(),
                           this.eventBusProvider.get());
  }

  public GameContextProvider(javax.a.a_2<LoggerFactory> loggerProvider,
                              javax.a.a_2<GameServices> leaderboardProvider,
                              javax.a.a_2<DepthPolicy> scoringProvider,
                              javax.a.a_2<FlagStorage> storageProvider,
                              javax.a.a_2<GameStateHolder> stateHolderProvider,
                              javax.a.a_2<GameContext.JudgingConfig> judgingProvider,
                              javax.a.a_2<EventBus<Event>> eventBusProvider) {
    this.loggerProvider = loggerProvider;
    this.leaderboardProvider = leaderboardProvider;
    this.scoringProvider = scoringProvider;
    this.storageProvider = storageProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.judgingProvider = judgingProvider;
    this.eventBusProvider = eventBusProvider;
  }
}
