/*
 * Bundles thirteen providers for board-related services into one injectable object. It keeps the
 * Provider objects themselves, so each consumer resolves a service only when it calls get() on the
 * field it needs, and it may do so more than once. The fields are public and final, and the
 * constructor sets each of them once.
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

import javax.inject.Provider;

public final class BoardDependencies {

    public final Provider<LoggerFactory> loggerProvider;

    public final Provider<SideLabelProvider> settingsProvider;

    public final Provider<AssetManager> assetManagerProvider;

    public final Provider<LocalizedText> renderProvider;

    public final Provider<ThemedWidgetFactory> animationProvider;

    public final Provider<ThemeMetrics> cellProvider;

    public final Provider<Selectable> layoutProvider;

    public final Provider<BoardExtension> extensionProvider;

    /**
     * Supplies the BoardIndex, a holder of a single int value.
     */
    public final Provider<BoardIndex> slotProvider;

    /**
     * Provides a ResolvableValue wrapping the ActionHandler rather than the handler itself.
     */
    public final Provider<ResolvableValue<ActionHandler>> actionProvider;

    public final Provider<EventBus<Event>> eventBusProvider;

    public final Provider<SettingsProvider> movementProvider;

    public final Provider<ScoreTable> scoreProvider;

    /**
     * Parameters are assigned to fields in the same order; callers pass them by position, as
     * BoardDependenciesProvider does.
     */
    public BoardDependencies(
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
            Provider<ScoreTable> scoreProvider
    ) {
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
