/*
 * Supplies RatingNavigator by passing the AppPlatform, a StoreRatingLauncher, a RatingLauncher and
 * a NoOpRatingLauncher to the static ActivityBindings.selectStorePlatform, then null-checking its
 * result, so a null return throws NullPointerException.
 */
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
    private final Provider<StoreRatingLauncher> storeLauncherProvider;
    private final Provider<RatingLauncher> ratingLauncherProvider;
    private final Provider<NoOpRatingLauncher> noOpLauncherProvider;

    @Override
    public final RatingNavigator get() {
        // Java evaluates the four provider calls left to right before selectStorePlatform runs, so
        // every get obtains the platform and all three launcher instances, whatever
        // selectStorePlatform then does with them.
        return Preconditions.checkNotNull(ActivityBindings.selectStorePlatform(platformProvider.get(), storeLauncherProvider.get(), ratingLauncherProvider.get(), noOpLauncherProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public RatingNavigatorFactory(ActivityBindings module, Provider<AppPlatform> platformProvider, Provider<StoreRatingLauncher> storeLauncherProvider, Provider<RatingLauncher> ratingLauncherProvider, Provider<NoOpRatingLauncher> noOpLauncherProvider) {
        this.module = module;
        this.platformProvider = platformProvider;
        this.storeLauncherProvider = storeLauncherProvider;
        this.ratingLauncherProvider = ratingLauncherProvider;
        this.noOpLauncherProvider = noOpLauncherProvider;
    }
}
