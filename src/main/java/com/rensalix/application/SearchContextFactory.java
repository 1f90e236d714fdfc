/*
 * Binds CheckersMoveAdapter as the SearchContext for checkers moves in the AI search.
 */
package com.rensalix.application;

import com.rensalix.ai.CheckersMoveAdapter;
import com.rensalix.ai.search.SearchContext;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchContextFactory implements Factory {
    private final CheckersModule module;
    private final Provider<CheckersMoveAdapter> provider;

    @Override
    public final Object get() {
        // The adapter from the provider is returned as SearchContext<CheckersPieceMove> on every
        // call, so searches work through that same adapter object; null throws
        // NullPointerException.
        return (SearchContext<CheckersPieceMove>) Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public SearchContextFactory(CheckersModule module, Provider<CheckersMoveAdapter> provider) {
        this.module = module;
        this.provider = provider;
    }
}
