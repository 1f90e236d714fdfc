/*
 * A Dagger factory that builds a new SessionContext on each get() call, fetching one value from
 * each of its seven providers at that moment. The constructor only stores the providers, so none
 * of the dependencies is created until get(). Fetching the controller may build a
 * GameMatchController, whose constructor subscribes to the event bus. Whether a get() call has
 * that side effect depends on how controllerProvider is set up.
 */
package com.rensalix.session;

import com.rensalix.game.controller.GameController;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.u.observable.ResolvableValue;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionContextFactory<
        TYPE extends PieceType,
        COORD extends Coordinate,
        DIM extends DimensionType<COORD>,
        MOVE extends PieceMove>
        implements Factory<SessionContext<TYPE, COORD, DIM, MOVE>>
{

    private final Provider<GameStateHolder> stateProvider;
    private final Provider<SessionPlayer<TYPE, COORD, DIM, MOVE>> playerProvider;
    private final Provider<ResolvableValue<com.rensalix.scheduling.GameClock>> timerProvider;

    private final Provider<GameController<TYPE, COORD, DIM, MOVE>> gameProvider;

    /**
     * Its move type must match the session's MOVE, which ties the controller to the same
     * MatchRunner move type as the rest of the context.
     */
    private final Provider<GameMatchController<MOVE>> controllerProvider;
    private final Provider<TurnManager<TYPE, COORD, DIM, MOVE>> turnManagerProvider;
    private final Provider<MoveLog<MOVE>> moveLogProvider;

    public SessionContextFactory(
            Provider<GameStateHolder> stateProvider,
            Provider<SessionPlayer<TYPE, COORD, DIM, MOVE>> playerProvider,
            Provider<ResolvableValue<com.rensalix.scheduling.GameClock>> timerProvider,
            Provider<GameController<TYPE, COORD, DIM, MOVE>> gameProvider,
            Provider<GameMatchController<MOVE>> controllerProvider,
            Provider<TurnManager<TYPE, COORD, DIM, MOVE>> turnManagerProvider,
            Provider<MoveLog<MOVE>> moveLogProvider)
    {

        this.stateProvider = stateProvider;
        this.playerProvider = playerProvider;
        this.timerProvider = timerProvider;
        this.gameProvider = gameProvider;
        this.controllerProvider = controllerProvider;
        this.turnManagerProvider = turnManagerProvider;
        this.moveLogProvider = moveLogProvider;
    }

    @Override
    public final SessionContext<TYPE, COORD, DIM, MOVE> get()
    {
        // Argument order follows the SessionContext constructor: state, player, timer holder,
        // game, controller, turn manager, move log; this differs from the order in which the
        // fields are declared.
        return new SessionContext<TYPE, COORD, DIM, MOVE>(this.stateProvider.get(),
                this.playerProvider.get(),
                this.timerProvider.get(),
                this.gameProvider.get(),
                this.controllerProvider.get(),
                this.turnManagerProvider.get(),
                this.moveLogProvider.get());
    }
}
