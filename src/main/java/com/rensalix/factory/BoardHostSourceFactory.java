/*
 * Dagger factory that builds a new PieceMoveGraphComponent from the provided BoardDependencies on
 * each get call and returns it as a BoardHostSource.
 */
package com.rensalix.factory;

import com.rensalix.board3.BoardDependencies;
import com.rensalix.board3.BoardHostSource;

public final class BoardHostSourceFactory implements dagger.internal.Factory {
    private final DefaultAppModule module;
    private final javax.inject.Provider<BoardDependencies> provider;


    @Override
    public final Object get() {
        BoardDependencies dependencies = provider.get();
        // Because this class implements the raw Factory type, get returns Object, so callers
        // receive the BoardHostSource without a generic type check.
        return (BoardHostSource) dagger.internal.Preconditions.checkNotNull(
                new PieceMoveGraphComponent(dependencies),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }


    public BoardHostSourceFactory(
            final DefaultAppModule module,
            final javax.inject.Provider<BoardDependencies> provider) {
        this.module = module;
        this.provider = provider;
    }

}
