/*
 * Supplies the background theme key to the checkers graph through Dagger.
 */
package com.rensalix.application;

import com.rensalix.screen.ThemeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BackgroundKeyFactory implements Factory {
    private final CheckersModule module;

    @Override
    public final Object get() {
        // Every call builds a new ThemeName holding the fixed key "background", which can never be
        // null here.
        return Preconditions.checkNotNull(new ThemeProvider.ThemeName("background"), "Cannot return null from a non-@Nullable @Provides method");
    }

    public BackgroundKeyFactory(CheckersModule module) {
        this.module = module;
    }
}
