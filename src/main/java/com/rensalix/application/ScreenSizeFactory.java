/*
 * Picks the screen Bounds for the checkers graph from the current AppPlatform.
 */
package com.rensalix.application;

import com.rensalix.platform.AppPlatform;
import com.rensalix.screen.Bounds;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenSizeFactory implements Factory {
    private final CheckersModule module;
    private final Provider<AppPlatform> provider;

    @Override
    public final Object get() {
        // The platform is read on each call: OSX yields Bounds.of(40), any other platform
        // Bounds.of(0).
        return (Bounds) Preconditions.checkNotNull(this.provider.get() == AppPlatform.OSX ? Bounds.of(40) : Bounds.of(0), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ScreenSizeFactory(CheckersModule module, Provider<AppPlatform> provider) {
        this.module = module;
        this.provider = provider;
    }

}
