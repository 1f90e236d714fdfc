/*
 * Supplies the DefaultThresholdScorer from its provider as a ScoreTable. Unlike the board-game
 * factories, it is not generic and keeps a DefaultAppModule.
 */
package com.rensalix.factory;

import com.rensalix.score.DefaultThresholdScorer;
import com.rensalix.score.ScoreTable;

public final class ScoreFactory implements dagger.internal.Factory {
    private final DefaultAppModule module;
    private final javax.inject.Provider<DefaultThresholdScorer> provider;


    /**
     * A null scorer throws a NullPointerException. Any other value is cast at runtime to
     * ScoreTable and returned.
     */
    @Override
    public final Object get() {
        return (ScoreTable) dagger.internal.Preconditions.checkNotNull(
                provider.get(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }


    public ScoreFactory(
            final DefaultAppModule module,
            final javax.inject.Provider<DefaultThresholdScorer> provider) {
        this.module = module;
        this.provider = provider;
    }

}
