/*
 * Builds a BoardSetupDependencies holder from five stored providers, through the
 * dagger.internal.Factory get() method.
 */
package com.rensalix.screen;

import app.rating.PlatformGames;
import app.rating.RatingNavigator;
import com.rensalix.localization.LocalizedText;
import com.rensalix.platform.AppPlatform;
import com.rensalix.ui.ThemedWidgetFactory;

public final class BoardSetupDependenciesFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<ThemedWidgetFactory> uiFactory;
    private final javax.inject.Provider<LocalizedText> strings;
    private final javax.inject.Provider<AppPlatform> platform;
    private final javax.inject.Provider<PlatformGames> platformGames;
    private final javax.inject.Provider<RatingNavigator> ratingNavigator;

    /**
     * Returns a new holder on every call. The providers are handed over as they are, not resolved,
     * so no dependency is created until the holder's fields are used.
     */
    @Override
    public final Object get() {
        return new BoardSetupDependencies(
            uiFactory,
            strings,
            platform,
            platformGames,
            ratingNavigator
        );
    }

    /**
     * Keeps the providers for later get() calls. Each parameter has a distinct Provider type
     * argument, so a parameter passed in the wrong order would not compile.
     */
    public BoardSetupDependenciesFactory(
        javax.inject.Provider<ThemedWidgetFactory> uiFactory,
        javax.inject.Provider<LocalizedText> strings,
        javax.inject.Provider<AppPlatform> platform,
        javax.inject.Provider<PlatformGames> platformGames,
        javax.inject.Provider<RatingNavigator> ratingNavigator
    ) {
        this.uiFactory = uiFactory;
        this.strings = strings;
        this.platform = platform;
        this.platformGames = platformGames;
        this.ratingNavigator = ratingNavigator;
    }
}
