/*
 * A Dagger factory for NetworkPlayerDependencies. Unlike AiPlayerFactoryProvider, its get resolves
 * none of its providers: all five are handed on as they are. The logger factory, listener, byte
 * source, state holder and result source are looked up only when a consumer calls get on them.
 */
package com.rensalix.player;

import dagger.internal.Factory;
import com.rensalix.contract.ByteSource;
import com.rensalix.contract.MatchOutcomeProvider;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.session.GameStateHolder;

import javax.inject.Provider;

public final class NetworkPlayerDependenciesProvider implements Factory<NetworkPlayerDependencies> {
  private final Provider<LoggerFactory> loggerProvider;

  private final Provider<PlayerListener> listenerProvider;

  private final Provider<ByteSource> gameSourceProvider;

  private final Provider<GameStateHolder> storeProvider;

  private final Provider<MatchOutcomeProvider> resultSourceProvider;

  public NetworkPlayerDependenciesProvider(
      Provider<LoggerFactory> loggerProvider,
      Provider<PlayerListener> listenerProvider,
      Provider<ByteSource> gameSourceProvider,
      Provider<GameStateHolder> storeProvider,
      Provider<MatchOutcomeProvider> resultSourceProvider) {
    this.loggerProvider = loggerProvider;
    this.listenerProvider = listenerProvider;
    this.gameSourceProvider = gameSourceProvider;
    this.storeProvider = storeProvider;
    this.resultSourceProvider = resultSourceProvider;
  }

  @Override
  public NetworkPlayerDependencies get() {
    // A new bundle is built on each call, but it wraps the same provider instances every time.
    return new NetworkPlayerDependencies(
        loggerProvider,
        listenerProvider,
        gameSourceProvider,
        storeProvider,
        resultSourceProvider);
  }
}
