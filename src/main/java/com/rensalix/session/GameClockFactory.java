/*
 * A Dagger factory that builds a new session GameClock on each get() call, taking every
 * constructor argument from its own Provider at that moment. The constructor only stores the
 * providers, so nothing is fetched until get(). The timer, runner and end handler are therefore
 * looked up for each construction. The GameClock constructor resolves the supplied ResolvableValue
 * with its new timer, so each get() also publishes a fresh timer through whatever ResolvableValue
 * timerProvider returns.
 */
package com.rensalix.session;

import com.rensalix.contract.ActivePlayer;
import com.rensalix.contract.CellFilter;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.piece.PieceType;
import com.rensalix.scheduling.Scheduler;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.u.observable.ResolvableValue;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GameClockFactory<
        TYPE extends PieceType,
        COORD extends Coordinate,
        DIM extends DimensionType<COORD>,
        MOVE extends PieceMove>
        implements Factory<GameClock<TYPE, COORD, DIM, MOVE>>
{
    private final Provider<LoggerFactory> logger;
    private final Provider<Scheduler> scheduler;
    private final Provider<MatchRunner<MOVE>> runnerProvider;
    private final Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> endHandlerProvider;
    private final Provider<ActivePlayer> playerProvider;
    /**
     * Supplies the ResolvableValue that the built GameClock resolves with its timer; MatchRunner,
     * SessionContext and GamePersistence are given values of the same type.
     */
    private final Provider<ResolvableValue<com.rensalix.scheduling.GameClock>> timerProvider;
    private final Provider<CellFilter<COORD>> boardProvider;

    public GameClockFactory(Provider<LoggerFactory> logger, Provider<Scheduler> scheduler, Provider<MatchRunner<MOVE>> runnerProvider, Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> endHandlerProvider, Provider<ActivePlayer> playerProvider, Provider<ResolvableValue<com.rensalix.scheduling.GameClock>> timerProvider, Provider<CellFilter<COORD>> boardProvider)
    {
        this.logger = logger;
        this.scheduler = scheduler;
        this.runnerProvider = runnerProvider;
        this.endHandlerProvider = endHandlerProvider;
        this.playerProvider = playerProvider;
        this.timerProvider = timerProvider;
        this.boardProvider = boardProvider;
    }

    @Override
    public final GameClock<TYPE, COORD, DIM, MOVE> get()
    {
        // Argument order matches the GameClock constructor: logger factory, scheduler, runner, end
        // handler, player, timer holder, board.
        return new GameClock<TYPE, COORD, DIM, MOVE>(this.logger.get(), this.scheduler.get(), this.runnerProvider.get(), this.endHandlerProvider.get(), this.playerProvider.get(), this.timerProvider.get(), this.boardProvider.get());
    }
}
