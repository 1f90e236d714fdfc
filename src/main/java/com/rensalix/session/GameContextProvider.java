/*
 * Dagger factory that holds one provider per GameContext dependency. On each get it pulls a value
 * from every provider and builds a new context, so nothing is cached here.
 */
package com.rensalix.session;

import com.rensalix.ai.DepthPolicy;
import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.gameservices.GameServices;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.storage.FlagStorage;

public final class GameContextProvider implements dagger.internal.Factory {

  /**
   * Only the logger factory reaches the context, which then creates its own logger from it for the
   * GameContext class.
   */
  private final javax.inject.Provider<LoggerFactory> loggerProvider;
  private final javax.inject.Provider<GameServices> leaderboardProvider;
  private final javax.inject.Provider<DepthPolicy> scoringProvider;
  private final javax.inject.Provider<FlagStorage> storageProvider;
  private final javax.inject.Provider<GameStateHolder> stateHolderProvider;
  private final javax.inject.Provider<GameContext.JudgingConfig> judgingProvider;
  private final javax.inject.Provider<EventBus<Event>> eventBusProvider;

  @Override
  public final Object get() {
    // Providers are called in the context constructor's argument order. Whether contexts share the
    // same storage, state holder or event bus depends entirely on how each provider is scoped.
    return new GameContext(this.loggerProvider.get(), this.leaderboardProvider.get(), this.scoringProvider.get(),
                           this.storageProvider.get(), this.stateHolderProvider.get(), this.judgingProvider.get(),
                           this.eventBusProvider.get());
  }

  /**
   * Only stores the providers. No dependency is resolved until get runs, so construction cannot
   * fail on a missing binding value.
   */
  public GameContextProvider(javax.inject.Provider<LoggerFactory> loggerProvider,
                              javax.inject.Provider<GameServices> leaderboardProvider,
                              javax.inject.Provider<DepthPolicy> scoringProvider,
                              javax.inject.Provider<FlagStorage> storageProvider,
                              javax.inject.Provider<GameStateHolder> stateHolderProvider,
                              javax.inject.Provider<GameContext.JudgingConfig> judgingProvider,
                              javax.inject.Provider<EventBus<Event>> eventBusProvider) {
    this.loggerProvider = loggerProvider;
    this.leaderboardProvider = leaderboardProvider;
    this.scoringProvider = scoringProvider;
    this.storageProvider = storageProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.judgingProvider = judgingProvider;
    this.eventBusProvider = eventBusProvider;
  }
}
