package com.rensalix.application;

import com.rensalix.platform.AppPlatform;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.rating.NoOpRatingLauncher;
import app.rating.RatingLauncher;
import app.rating.RatingNavigator;
import app.rating.StoreRatingLauncher;

public final class RatingNavigatorFactory
        implements Factory<RatingNavigator> {
    private final ActivityBindings module;
    private final Provider<AppPlatform> platformProvider;
    private final Provider<StoreRatingLauncher> statsProvider;
    private final Provider<RatingLauncher> settingsProvider;
    private final Provider<NoOpRatingLauncher> sessionProvider;

    @Override
    public final RatingNavigator get() {
        return Preconditions.checkNotNull(ActivityBindings.selectStorePlatform(platformProvider.get(), statsProvider.get(), settingsProvider.get(), sessionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public RatingNavigatorFactory(ActivityBindings module, Provider<AppPlatform> platformProvider, Provider<StoreRatingLauncher> statsProvider, Provider<RatingLauncher> settingsProvider, Provider<NoOpRatingLauncher> sessionProvider) {
        this.module = module;
        this.platformProvider = platformProvider;
        this.statsProvider = statsProvider;
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
    }
}
