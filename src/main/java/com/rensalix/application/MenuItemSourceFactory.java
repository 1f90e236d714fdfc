/*
 * Binds NewGameMenuSource as the MenuItemSource of the checkers graph.
 */
package com.rensalix.application;

import com.rensalix.desktop.MenuItemSource;
import com.rensalix.desktop.NewGameMenuSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuItemSourceFactory implements Factory {
    private final CheckersModule module;
    private final Provider<NewGameMenuSource> provider;

    @Override
    public final Object get() {
        // Each get() returns the provider's NewGameMenuSource retyped as MenuItemSource, so menu
        // item requests resolve to that object; null throws NullPointerException.
        return (MenuItemSource) Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public MenuItemSourceFactory(CheckersModule module, Provider<NewGameMenuSource> provider) {
        this.module = module;
        this.provider = provider;
    }

}
