/*
 * Connects a match to a scheduling timer. The constructor builds a
 * com.rensalix.scheduling.GameClock with this object as its listener and publishes it through
 * timerProvider. The timer then calls back onTick and onTimeUp. Each tick pushes both sides'
 * remaining seconds to the UI through MatchRunner.pushClockState, and running out of time ends the
 * game through GameEndHandler. loadProfile merges an incoming time profile with the current one,
 * and applyProfile loads the result, refreshes the display and ends the game if either side is
 * already out of time.
 */
package com.rensalix.session;

import com.rensalix.contract.ActivePlayer;
import com.rensalix.contract.CellFilter;
import com.rensalix.contract.Gated;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.piece.PieceType;
import com.rensalix.scheduling.Scheduler;
import com.rensalix.scheduling.TickListener;
import com.rensalix.scheduling.TimeUpListener;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile;
import com.rensalix.serializable.timecontrol.TwoPlayerTimeProfile;
import com.rensalix.u.observable.ResolvableValue;

public final class GameClock<
        TYPE extends PieceType,
        COORD extends Coordinate,
        DIM extends DimensionType<COORD>,
        MOVE extends PieceMove>
        implements Gated, TimeUpListener, TickListener
{
    public final com.rensalix.scheduling.GameClock timer;

    public final Scheduler scheduler;

    private final MatchRunner<MOVE> runner;

    private final GameEndHandler<TYPE, COORD, DIM, MOVE> endHandler;

    private final CellFilter<COORD> board;

    public final ActivePlayer player;

    public GameClock(
            LoggerFactory loggerFactory, Scheduler scheduler, MatchRunner<MOVE> runner,
            GameEndHandler<TYPE, COORD, DIM, MOVE> endHandler, ActivePlayer player,
            ResolvableValue<com.rensalix.scheduling.GameClock> timerProvider,
            CellFilter<COORD> board)
    {
        // board must be assigned before the next line, which reads this.board to build the timer.
        this.board = board;
        // This object is passed twice to fill the timer's listener parameters, and player::getSide
        // lets the timer ask for the side on each call instead of capturing it once.
        this.timer = new com.rensalix.scheduling.GameClock(loggerFactory, this, this, player::getSide, this.board);
        // MatchRunner and SessionContext hold a ResolvableValue of this type and read the timer
        // with get().
        timerProvider.resolve(this.timer);

        this.scheduler = scheduler;
        this.runner = runner;
        this.endHandler = endHandler;
        this.player = player;
    }

    @Override
    public final boolean isEnabled()
    {
        // Reports enabled exactly when the timer says the clock has run out.
        return this.timer.isOutOfTime();
    }

    public final void loadProfile(TwoPlayerTimeProfile timeProfile)
    {
        // createMin combines the incoming profile with an immutable snapshot of the timer's
        // present profile, taken before loadState changes it.
        TwoPlayerTimeProfile bestTimeProfile = TwoPlayerImmutableTimeProfile.createMin(timeProfile, TwoPlayerImmutableTimeProfile.create(this.timer.timeProfile));
        this.applyProfile(bestTimeProfile);
    }

    final void applyProfile(TwoPlayerTimeProfile timeProfile)
    {
        this.timer.timeProfile.loadState(timeProfile);

        // Runs after loadState so the displayed remaining seconds reflect the new profile.
        this.runner.pushClockState();

        // A profile that leaves either side with no time ends the game at once, without waiting
        // for a tick or a time-up call.
        if (this.timer.isSideOutOfTime(GameSide.FIRST) || this.timer.isSideOutOfTime(GameSide.SECOND))
        {
            this.endHandler.onGameOver();
        }
    }

    @Override
    public final void onTimeUp()
    {
        this.endHandler.onGameOver();
    }

    @Override
    public final void onTick()
    {
        this.runner.pushClockState();
    }
}
