/*
 * Binds CheckersSideLabelProvider as the SideLabelProvider of the checkers graph.
 */
package com.rensalix.application;

import com.rensalix.sidelabel.CheckersSideLabelProvider;
import com.rensalix.sidelabel.SideLabelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SideLabelProviderFactory implements Factory {
    private final CheckersModule module;
    private final Provider<CheckersSideLabelProvider> provider;

    @Override
    public final Object get() {
        // The checkers side label provider is fetched on each call and returned under the general
        // interface; a null value throws NullPointerException with the message.
        return (SideLabelProvider) Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public SideLabelProviderFactory(CheckersModule module, Provider<CheckersSideLabelProvider> provider) {
        this.module = module;
        this.provider = provider;
    }
}
