/*
 * Bundles providers for every dependency that NetworkPlayer takes through @Provided. The fields
 * hold the providers themselves rather than resolved values, so each dependency is looked up only
 * when someone calls get on its provider, following that provider's own scoping.
 */
package com.rensalix.player;

import com.rensalix.contract.ByteSource;
import com.rensalix.contract.MatchOutcomeProvider;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.session.GameStateHolder;

import javax.inject.Provider;

public final class NetworkPlayerDependencies {

    public final Provider<LoggerFactory> loggerProvider;
    public final Provider<PlayerListener> listenerProvider;
    public final Provider<ByteSource> gameSourceProvider;
    public final Provider<GameStateHolder> storeProvider;
    public final Provider<MatchOutcomeProvider> resultSourceProvider;

    public NetworkPlayerDependencies(
            Provider<LoggerFactory> loggerProvider,
            Provider<PlayerListener> listenerProvider,
            Provider<ByteSource> gameSourceProvider,
            Provider<GameStateHolder> storeProvider,
            Provider<MatchOutcomeProvider> resultSourceProvider
    ) {
        this.loggerProvider = loggerProvider;
        this.listenerProvider = listenerProvider;
        this.gameSourceProvider = gameSourceProvider;
        this.storeProvider = storeProvider;
        this.resultSourceProvider = resultSourceProvider;
    }
}
