/*
 * Dagger factory creating a new AppExitHandler on each get() from the current AppPlatform; the
 * handler's activity and interstitial start null, so it exits directly until they are set.
 */
package com.rensalix.application;

import com.rensalix.platform.AppPlatform;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppExitHandlerFactory implements Factory {
    private final Provider<AppPlatform> platformProvider;

    @Override
    public final Object get() {
        return new AppExitHandler(this.platformProvider.get());
    }

    public AppExitHandlerFactory(Provider<AppPlatform> platformProvider) {
        this.platformProvider = platformProvider;
    }

}
