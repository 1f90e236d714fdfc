/*
 * Sends match state to a GameCallback: player details, timers, side changes, start and stop. Each
 * call reads the current GameMatch from GameStateHolder and reads the timer from a
 * ResolvableValue. The constructor registers requestStats as the Refreshable, so a refresh sends
 * the player details again. The other methods call callback.get() and expect the callback to be
 * resolved already, while requestStats waits until it is.
 */
package com.rensalix.session;

import com.rensalix.callback.GameCallback;
import com.rensalix.contract.ActivePlayer;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.u.observable.ResolvableValue;

public final class MatchRunner<MOVE extends PieceMove>
{
    final PlayerFactory<MOVE> playerFactory;

    final GameStateHolder state;

    private final ActivePlayer player;

    private final ResolvableValue<com.rensalix.scheduling.GameClock> timerProvider;

    final ResolvableValue<GameCallback> callback;

    final AIDifficultyRenderingConfigurator difficulty;

    public MatchRunner(PlayerFactory<MOVE> playerFactory, GameStateHolder state, ActivePlayer player,
                       ResolvableValue<com.rensalix.scheduling.GameClock> timerProvider,
                       ResolvableValue<GameCallback> callback,
                       AIDifficultyRenderingConfigurator difficulty,
                       ResolvableValue<Refreshable> refreshable)
    {

        this.playerFactory = playerFactory;
        this.state = state;
        this.player = player;

        this.timerProvider = timerProvider;
        this.callback = callback;
        this.difficulty = difficulty;

        // requestStats has the same no-argument void shape as Refreshable.refresh, so the method
        // reference serves as the Refreshable.
        refreshable.resolve(this::requestStats);
    }

    final void requestStats()
    {
        // The consumer runs once the callback resolves, so this can be called before the UI
        // callback exists.
        this.callback.whenResolved(new MatchStateConsumer(this));
    }

    final void reportTimeRemaining()
    {
        GameMatch match = state.getState();

        GameCallback callback = this.callback.get();
        GameSide side = this.player.getSide();
        this.player.isLocal();
        // Sends the active player's side and whether the match has no time limit.
        callback.onSideChanged(side, match.settings.isNoTimeLimit());
    }

    final void pushClockState()
    {
        GameMatch match = state.getState();

        // The timer is read twice, once for each side, both times through timerProvider.get().
        this.callback.get()
                .onTimersChanged(match.settings.isNoTimeLimit(),
                        this.timerProvider.get().remainingSeconds(GameSide.FIRST),
                        this.timerProvider.get().remainingSeconds(GameSide.SECOND));
    }

    final void resetStats()
    {
        this.callback.get().onStop();
    }

}
