/*
 * Dagger factory that builds a LeaderboardRegistry from four injected providers. Each get() call
 * asks every provider for a value and constructs a new registry, so the factory does no caching of
 * its own.
 */
package com.rensalix.gameservices.leaderboard;

import com.rensalix.gameservices.LeaderboardProvider;

import javax.inject.Provider;

public final class LeaderboardRegistryFactory
        implements dagger.internal.Factory {

    private final Provider<StorageFactoryHolder> holderProvider;
    private final Provider<ScoreStorageHolder> storageProvider;
    private final Provider<LeaderboardProvider> gameServicesProvider;
    private final Provider<LeaderboardListener> listenerProvider;

    public LeaderboardRegistryFactory(
            Provider<StorageFactoryHolder> holderProvider,
            Provider<ScoreStorageHolder> storageProvider,
            Provider<LeaderboardProvider> gameServicesProvider,
            Provider<LeaderboardListener> listenerProvider) {
        this.holderProvider = holderProvider;
        this.storageProvider = storageProvider;
        this.gameServicesProvider = gameServicesProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public Object get() {
        // Argument order follows the registry constructor: record-storage holder,
        // secondary-storage holder, game-services provider, then listener. The two holder types
        // differ, so swapping them would not compile.
        return new LeaderboardRegistry(
                holderProvider.get(),
                storageProvider.get(),
                gameServicesProvider.get(),
                listenerProvider.get());
    }
}
