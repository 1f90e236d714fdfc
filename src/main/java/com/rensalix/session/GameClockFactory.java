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
    private final Provider<Scheduler> listener;
    private final Provider<MatchRunner<MOVE>> runnerProvider;
    private final Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> controllerProvider;
    private final Provider<ActivePlayer> playerProvider;
    private final Provider<ResolvableValue<com.rensalix.scheduling.GameClock>> timerProvider;
    private final Provider<CellFilter<COORD>> boardProvider;

    public GameClockFactory(Provider<LoggerFactory> logger, Provider<Scheduler> listener, Provider<MatchRunner<MOVE>> runnerProvider, Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> controllerProvider, Provider<ActivePlayer> playerProvider, Provider<ResolvableValue<com.rensalix.scheduling.GameClock>> timerProvider, Provider<CellFilter<COORD>> boardProvider)
    {
        this.logger = logger;
        this.listener = listener;
        this.runnerProvider = runnerProvider;
        this.controllerProvider = controllerProvider;
        this.playerProvider = playerProvider;
        this.timerProvider = timerProvider;
        this.boardProvider = boardProvider;
    }

    @Override
    public final GameClock<TYPE, COORD, DIM, MOVE> get()
    {
        return new GameClock<TYPE, COORD, DIM, MOVE>(this.logger.get(), this.listener.get(), this.runnerProvider.get(), this.controllerProvider.get(), this.playerProvider.get(), this.timerProvider.get(), this.boardProvider.get());
    }
}
