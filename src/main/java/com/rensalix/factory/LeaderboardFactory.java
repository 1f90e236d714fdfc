/*
 * Hands the CloudScoreListener from its provider to Dagger as a LeaderboardListener. Nothing is
 * cached, so each get call asks the provider again. The module is stored but unused.
 */
package com.rensalix.factory;

import com.rensalix.gameservices.CloudScoreListener;
import com.rensalix.gameservices.leaderboard.LeaderboardListener;
import com.rensalix.piece.PieceType;
import com.rensalix.provider.Product;
import com.rensalix.serializable.move.PieceMove;

public final class LeaderboardFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends Product> implements dagger.internal.Factory {
    private final BoardGameBase<TYPE, MOVE, RENDER> module;
    private final javax.inject.Provider<CloudScoreListener> provider;


    /**
     * A null listener makes checkNotNull throw a NullPointerException with the message below. Any
     * other value is returned after a runtime cast.
     */
    @Override
    public final Object get() {
        return (LeaderboardListener) dagger.internal.Preconditions.checkNotNull(
                provider.get(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }


    public LeaderboardFactory(
            final BoardGameBase<TYPE, MOVE, RENDER> module,
            final javax.inject.Provider<CloudScoreListener> provider) {
        this.module = module;
        this.provider = provider;
    }

}
