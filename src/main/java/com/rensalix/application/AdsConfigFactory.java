/*
 * Supplies the ads configuration to the Dagger graph at app scope.
 */
package com.rensalix.application;

import com.rensalix.ads.AdsConfig;
import com.rensalix.ads.AdsRateSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdsConfigFactory implements Factory {
    private final AppComponent.AppModule module;

    @Override
    public final Object get() {
        // Each call builds a new AdsConfig from two fixed unit identifier strings and the
        // BANNER_HIGH_FULLSCREEN rate setting.
        return Preconditions.checkNotNull(new AdsConfig("ca-app-pub-0000000000000000/0000000000", "ca-app-pub-0000000000000000/0000000001", AdsRateSettings.BANNER_HIGH_FULLSCREEN), "Cannot return null from a non-@Nullable @Provides method");
    }

    public AdsConfigFactory(AppComponent.AppModule module) {
        this.module = module;
    }

}
