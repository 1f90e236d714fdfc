/*
 * Dagger factory producing BoardDependencies. get() builds a new BoardDependencies on each call
 * but hands over the thirteen providers themselves without calling get() on any of them, so no
 * service is created at this point. The argument order in get() must follow the BoardDependencies
 * constructor.
 */
package com.rensalix.board3;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.action.ActionHandler;
import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.sidelabel.SideLabelProvider;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.score.ScoreTable;
import com.rensalix.contract.Selectable;
import com.rensalix.contract.SettingsProvider;
import com.rensalix.localization.LocalizedText;
import com.rensalix.layout2.ThemeMetrics;
import com.rensalix.u.observable.ResolvableValue;
import com.rensalix.ui.ThemedWidgetFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoardDependenciesProvider implements Factory<BoardDependencies> {

    private final Provider<LoggerFactory> loggerProvider;

    private final Provider<SideLabelProvider> settingsProvider;

    private final Provider<AssetManager> assetManagerProvider;

    private final Provider<LocalizedText> renderProvider;

    private final Provider<ThemedWidgetFactory> animationProvider;

    private final Provider<ThemeMetrics> cellProvider;

    private final Provider<Selectable> layoutProvider;

    private final Provider<BoardExtension> extensionProvider;

    private final Provider<BoardIndex> slotProvider;

    private final Provider<ResolvableValue<ActionHandler>> actionProvider;

    private final Provider<EventBus<Event>> eventBusProvider;

    private final Provider<SettingsProvider> movementProvider;

    private final Provider<ScoreTable> scoreProvider;

    @Override
    public final BoardDependencies get() {
        // The providers are passed through unresolved; each consumer of BoardDependencies resolves
        // them later.
        return new BoardDependencies(loggerProvider, settingsProvider, assetManagerProvider, renderProvider, animationProvider, cellProvider, layoutProvider, extensionProvider, slotProvider, actionProvider, eventBusProvider, movementProvider, scoreProvider);
    }

    /**
     * Only stores the providers for later use by get().
     */
    public BoardDependenciesProvider(
            Provider<LoggerFactory> loggerProvider,
            Provider<SideLabelProvider> settingsProvider,
            Provider<AssetManager> assetManagerProvider,
            Provider<LocalizedText> renderProvider,
            Provider<ThemedWidgetFactory> animationProvider,
            Provider<ThemeMetrics> cellProvider,
            Provider<Selectable> layoutProvider,
            Provider<BoardExtension> extensionProvider,
            Provider<BoardIndex> slotProvider,
            Provider<ResolvableValue<ActionHandler>> actionProvider,
            Provider<EventBus<Event>> eventBusProvider,
            Provider<SettingsProvider> movementProvider,
            Provider<ScoreTable> scoreProvider) {
        this.loggerProvider = loggerProvider;
        this.settingsProvider = settingsProvider;
        this.assetManagerProvider = assetManagerProvider;
        this.renderProvider = renderProvider;
        this.animationProvider = animationProvider;
        this.cellProvider = cellProvider;
        this.layoutProvider = layoutProvider;
        this.extensionProvider = extensionProvider;
        this.slotProvider = slotProvider;
        this.actionProvider = actionProvider;
        this.eventBusProvider = eventBusProvider;
        this.movementProvider = movementProvider;
        this.scoreProvider = scoreProvider;
    }
}
