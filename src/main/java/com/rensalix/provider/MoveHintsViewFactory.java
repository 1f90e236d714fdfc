/*
 * Builds a MoveHintsView from eight injected providers. Each get() draws one value from every
 * provider, so every call yields a new view, which subscribes to the bus and waits on the board
 * view in its constructor. The field names do not match the view's parameters: modelProvider feeds
 * moveExtras, moveProvider feeds animationsEnabled, positionMapperProvider feeds mirrorSettings,
 * and stateProvider feeds modelLoader.
 */
package com.rensalix.provider;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.board3.BoardView;
import com.rensalix.checkers.models.CheckersPieceType;
import com.rensalix.checkers.game.CheckersState;
import com.rensalix.contract.ActivePlayer;
import com.rensalix.contract.GameState;
import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.rotation.RotatingCellMapper;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.u.observable.ResolvableValue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoveHintsViewFactory implements Factory {

    private final Provider<ActivePlayer> viewSettings;
    private final Provider<CheckersState> modelProvider;
    private final Provider<ResolvableValue<BoardView<CheckersPieceType, Cell, Dimension>>> stateProvider;
    private final Provider<EventBus<Event>> eventBusProvider;
    private final Provider<LoggerFactory> loggerProvider;
    private final Provider<GameState> moveProvider;
    private final Provider<RotatingCellMapper> positionMapperProvider;
    private final Provider<AssetManager> assetsProvider;

    /**
     * Only stores the providers; none is called before get().
     */
    public MoveHintsViewFactory(
            final Provider<ActivePlayer> viewSettings,
            final Provider<CheckersState> modelProvider,
            final Provider<ResolvableValue<BoardView<CheckersPieceType, Cell, Dimension>>> stateProvider,
            final Provider<EventBus<Event>> eventBusProvider,
            final Provider<LoggerFactory> loggerProvider,
            final Provider<GameState> moveProvider,
            final Provider<RotatingCellMapper> positionMapperProvider,
            final Provider<AssetManager> assetsProvider) {
        this.viewSettings = viewSettings;
        this.modelProvider = modelProvider;
        this.stateProvider = stateProvider;
        this.eventBusProvider = eventBusProvider;
        this.loggerProvider = loggerProvider;
        this.moveProvider = moveProvider;
        this.positionMapperProvider = positionMapperProvider;
        this.assetsProvider = assetsProvider;
    }

    @Override
    public final Object get() {
        // Argument order must match the MoveHintsView constructor; the eight types all differ, so
        // a swapped pair fails to compile.
        return new MoveHintsView(this.viewSettings.get(),
                this.modelProvider.get(),
                this.stateProvider.get(),
                this.eventBusProvider.get(),
                this.loggerProvider.get(),
                this.moveProvider.get(),
                this.positionMapperProvider.get(),
                this.assetsProvider.get());
    }
}
