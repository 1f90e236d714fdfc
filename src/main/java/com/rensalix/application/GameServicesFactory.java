/*
 * Supplies GameServices by passing the AppPlatform together with an online and an offline
 * GameServices implementation to the static ActivityBindings.selectGameServices, then
 * null-checking what comes back, which throws NullPointerException on null.
 */
package com.rensalix.application;

import com.rensalix.gameservices.GameServices;
import com.rensalix.gameservices.GooglePlayGameServices;
import com.rensalix.gameservices.OfflineGameServices;
import com.rensalix.platform.AppPlatform;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GameServicesFactory
        implements Factory<GameServices> {
    private final ActivityBindings module;
    private final Provider<AppPlatform> platformProvider;
    private final Provider<GooglePlayGameServices> gameServicesProvider;
    private final Provider<OfflineGameServices> offlineServicesProvider;

    @Override
    public final GameServices get() {
        // Java evaluates the arguments left to right before selectGameServices runs, so every get
        // call obtains the platform and both implementation instances from their providers, in
        // that order.
        return Preconditions.checkNotNull(ActivityBindings.selectGameServices(platformProvider.get(), gameServicesProvider.get(), offlineServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public GameServicesFactory(ActivityBindings module, Provider<AppPlatform> platformProvider, Provider<GooglePlayGameServices> gameServicesProvider, Provider<OfflineGameServices> offlineServicesProvider) {
        this.module = module;
        this.platformProvider = platformProvider;
        this.gameServicesProvider = gameServicesProvider;
        this.offlineServicesProvider = offlineServicesProvider;
    }
}
