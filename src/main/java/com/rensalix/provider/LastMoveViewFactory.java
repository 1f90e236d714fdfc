/*
 * Builds a LastMoveView from eight injected providers. Each get() draws one value from every
 * provider and passes them in constructor order. Each call therefore yields a new view, which
 * subscribes its own listener to the event bus and waits on the board view inside its constructor.
 * The two ResolvableValue providers differ only in their type arguments: gameProvider carries the
 * game board used for animation tasks, and stateProvider carries the board view that later becomes
 * the view's state.
 */
package com.rensalix.provider;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.board.Board;
import com.rensalix.board3.BoardView;
import com.rensalix.checkers.models.CheckersPieceType;
import com.rensalix.checkers.game.CheckersState;
import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.rotation.RotatingCellMapper;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.session.TurnManager;
import com.rensalix.u.observable.ResolvableValue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LastMoveViewFactory implements Factory {

    private final Provider<LoggerFactory> loggerProvider;
    private final Provider<AssetManager> assetsProvider;
    private final Provider<ResolvableValue<Board<CheckersPieceType, Cell, Dimension>>> gameProvider;
    private final Provider<ResolvableValue<BoardView<CheckersPieceType, Cell, Dimension>>> stateProvider;
    private final Provider<EventBus<Event>> eventBusProvider;
    private final Provider<TurnManager<CheckersPieceType, Cell, Dimension, CheckersPieceMove>> moveProvider;
    private final Provider<RotatingCellMapper> positionMapperProvider;
    private final Provider<CheckersState> rulesProvider;

    /**
     * Only stores the providers; none is called until get(), so dependencies resolve at build time
     * and not when the factory is made.
     */
    public LastMoveViewFactory(
            final Provider<LoggerFactory> loggerProvider,
            final Provider<AssetManager> assetsProvider,
            final Provider<ResolvableValue<Board<CheckersPieceType, Cell, Dimension>>> gameProvider,
            final Provider<ResolvableValue<BoardView<CheckersPieceType, Cell, Dimension>>> stateProvider,
            final Provider<EventBus<Event>> eventBusProvider,
            final Provider<TurnManager<CheckersPieceType, Cell, Dimension, CheckersPieceMove>> moveProvider,
            final Provider<RotatingCellMapper> positionMapperProvider,
            final Provider<CheckersState> rulesProvider) {
        this.loggerProvider = loggerProvider;
        this.assetsProvider = assetsProvider;
        this.gameProvider = gameProvider;
        this.stateProvider = stateProvider;
        this.eventBusProvider = eventBusProvider;
        this.moveProvider = moveProvider;
        this.positionMapperProvider = positionMapperProvider;
        this.rulesProvider = rulesProvider;
    }

    @Override
    public final Object get() {
        // Argument order must match the LastMoveView constructor; the eight parameter types,
        // generic arguments included, all differ, so a wrong order fails to compile.
        return new LastMoveView(this.loggerProvider.get(), this.assetsProvider.get(), this.gameProvider.get(), this.stateProvider.get(), this.eventBusProvider.get(), this.moveProvider.get(), this.positionMapperProvider.get(), this.rulesProvider.get());
    }
}
