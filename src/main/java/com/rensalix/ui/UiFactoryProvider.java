/*
 * Dagger factory for ThemedWidgetFactory. Each get builds a fresh instance from the current value
 * of each of the nine providers, passed in constructor order. Every new factory subscribes two
 * listeners to the UI bus it receives, so repeated gets add more skin loads and color refreshes to
 * that bus.
 */
package com.rensalix.ui;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;
import com.rensalix.layout2.ThemeHolder;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.scene.widget.WidgetStorage;
import com.rensalix.localization.LocalizedText;
import com.rensalix.util.inject.WeakHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UiFactoryProvider implements Factory<ThemedWidgetFactory> {

    /**
     * Despite the names, valueProvider, themeSource, storage and bindingFactory here hold
     * providers, not values; each one is resolved only inside get.
     */
    private final Provider<LoggerFactory> loggerProvider;
    private final Provider<LocalizedText> localizedTextProvider;
    private final Provider<AssetManager> assetManagerProvider;
    private final Provider<EventBus<Event>> eventBusProvider;
    private final Provider<EventBus<GameEvent>> uiEventBusProvider;
    private final Provider<IntProvider> valueProvider;
    private final Provider<ThemeHolder> themeSource;
    private final Provider<WidgetStorage> storage;
    private final Provider<WeakHolder.WeakHolderFactory> bindingFactory;

    @Override
    public final ThemedWidgetFactory get() {
        // The argument order must match the ThemedWidgetFactory constructor: logger factory,
        // localized text, assets, event bus, UI bus, value provider, theme holder, storage,
        // binding factory. The two buses differ only in their type argument.
        return new ThemedWidgetFactory(
                loggerProvider.get(),
                localizedTextProvider.get(),
                assetManagerProvider.get(),
                eventBusProvider.get(),
                uiEventBusProvider.get(),
                valueProvider.get(),
                themeSource.get(),
                storage.get(),
                bindingFactory.get());
    }

    /**
     * Nothing is resolved at construction; every provider is called only when get runs.
     */
    public UiFactoryProvider(Provider<LoggerFactory> loggerProvider,
                             Provider<LocalizedText> localizedTextProvider,
                             Provider<AssetManager> assetManagerProvider,
                             Provider<EventBus<Event>> eventBusProvider,
                             Provider<EventBus<GameEvent>> uiEventBusProvider,
                             Provider<IntProvider> valueProvider,
                             Provider<ThemeHolder> themeSource,
                             Provider<WidgetStorage> storage,
                             Provider<WeakHolder.WeakHolderFactory> bindingFactory) {
        this.loggerProvider = loggerProvider;
        this.localizedTextProvider = localizedTextProvider;
        this.assetManagerProvider = assetManagerProvider;
        this.eventBusProvider = eventBusProvider;
        this.uiEventBusProvider = uiEventBusProvider;
        this.valueProvider = valueProvider;
        this.themeSource = themeSource;
        this.storage = storage;
        this.bindingFactory = bindingFactory;
    }
}
