/*
 * Supplies a StorageFactoryHolder built by the static ActivityBindings.asStorageFactoryHolder from
 * a PreferencesLeaderboardStorage, which is fetched from its provider on every get; a null result
 * throws NullPointerException.
 */
package com.rensalix.application;

import com.rensalix.gameservices.leaderboard.PreferencesLeaderboardStorage;
import com.rensalix.gameservices.leaderboard.StorageFactoryHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Nothing is cached in this class, so repeated get calls repeat both the provider lookup and the
 * conversion.
 */
public final class LeaderboardFactory
        implements Factory<StorageFactoryHolder> {
    private final ActivityBindings module;
    private final Provider<PreferencesLeaderboardStorage> provider;

    @Override
    public final StorageFactoryHolder get() {
        return Preconditions.checkNotNull(ActivityBindings.asStorageFactoryHolder(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public LeaderboardFactory(ActivityBindings module, Provider<PreferencesLeaderboardStorage> provider) {
        this.module = module;
        this.provider = provider;
    }
}
