/*
 * Holds five injection providers that the board setup screens need: widget factory, localized
 * text, platform, platform games list and rating navigator. It keeps the providers themselves
 * rather than resolved values, so each value is produced only when a consumer calls get().
 */
package com.rensalix.screen;

import app.rating.PlatformGames;
import app.rating.RatingNavigator;
import com.rensalix.localization.LocalizedText;
import com.rensalix.platform.AppPlatform;
import com.rensalix.ui.ThemedWidgetFactory;

public final class BoardSetupDependencies {
    public final javax.inject.Provider<ThemedWidgetFactory> uiFactory;
    public final javax.inject.Provider<LocalizedText> strings;
    public final javax.inject.Provider<AppPlatform> platform;
    public final javax.inject.Provider<PlatformGames> platformGames;
    public final javax.inject.Provider<RatingNavigator> ratingNavigator;

    public BoardSetupDependencies(
        javax.inject.Provider<ThemedWidgetFactory> uiFactory,
        javax.inject.Provider<LocalizedText> strings,
        javax.inject.Provider<AppPlatform> platform,
        javax.inject.Provider<PlatformGames> platformGames,
        javax.inject.Provider<RatingNavigator> ratingNavigator
    ) {
        // Stores the providers exactly as passed. None of them is invoked here.
        this.uiFactory = uiFactory;
        this.strings = strings;
        this.platform = platform;
        this.platformGames = platformGames;
        this.ratingNavigator = ratingNavigator;
    }
}
