/*
 * Supplies ScoreStorageHolder from a GameServicesLeaderboard.Dependencies value: get fetches it
 * from the provider, converts it with the static ActivityBindings.asScoreStorageHolder and throws
 * NullPointerException if that yields null.
 */
package com.rensalix.application;

import com.rensalix.gameservices.GameServicesLeaderboard;
import com.rensalix.gameservices.leaderboard.ScoreStorageHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScoreStorageHolderFactory
        implements Factory<ScoreStorageHolder> {
    private final ActivityBindings module;
    private final Provider<GameServicesLeaderboard.Dependencies> provider;

    @Override
    public final ScoreStorageHolder get() {
        // Both the provider lookup and the conversion repeat on every call; no result is kept.
        return Preconditions.checkNotNull(ActivityBindings.asScoreStorageHolder(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ScoreStorageHolderFactory(ActivityBindings module, Provider<GameServicesLeaderboard.Dependencies> provider) {
        this.module = module;
        this.provider = provider;
    }
}
