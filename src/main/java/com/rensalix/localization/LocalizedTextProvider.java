/*
 * Dagger factory that builds a LocalizedText from five injected providers. Each get call asks
 * every provider for a value and constructs a new LocalizedText.
 */
package com.rensalix.localization;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;
import com.rensalix.locale.LanguageProvider;
import com.rensalix.logging.LoggerFactory;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalizedTextProvider implements Factory {
    private final Provider<LanguageProvider> platformProvider;
    private final Provider<LoggerFactory> loggerProvider;
    private final Provider<AssetManager> assetsProvider;
    private final Provider<LocaleSettings> settingsProvider;
    private final Provider<EventBus<GameEvent>> eventBusProvider;

    @Override
    public final Object get() {
        return new LocalizedText(platformProvider.get(), loggerProvider.get(), assetsProvider.get(), settingsProvider.get(), eventBusProvider.get());
    }

    public LocalizedTextProvider(Provider<LanguageProvider> platformProvider, Provider<LoggerFactory> loggerProvider,
                                 Provider<AssetManager> assetsProvider, Provider<LocaleSettings> settingsProvider, Provider<EventBus<GameEvent>> eventBusProvider) {
        this.platformProvider = platformProvider;
        this.loggerProvider = loggerProvider;
        this.assetsProvider = assetsProvider;
        this.settingsProvider = settingsProvider;
        this.eventBusProvider = eventBusProvider;
    }
}
