/*
 * Binds EmptyMenuSource as the MenuSource of the checkers graph.
 */
package com.rensalix.application;

import com.rensalix.desktop.EmptyMenuSource;
import com.rensalix.desktop.MenuSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuSourceFactory implements Factory {
    private final CheckersModule module;
    private final Provider<EmptyMenuSource> provider;

    @Override
    public final Object get() {
        // The EmptyMenuSource from the provider is returned under the MenuSource type; this
        // factory creates nothing and only rejects a null value.
        return (MenuSource) Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public MenuSourceFactory(CheckersModule module, Provider<EmptyMenuSource> provider) {
        this.module = module;
        this.provider = provider;
    }

}
