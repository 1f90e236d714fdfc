/*
 * Starts the match display whenever a RefreshViewEvent arrives on the event bus, by driving
 * MatchRunner through a fixed sequence of callback updates.
 */
package com.rensalix.session;

import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.event.Listeners;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.GameSettingsType;

public final class GameMatchController<MOVE extends PieceMove>
{
    private final MatchRunner<MOVE> runner;

    private final EventBus<Event> eventBus;

    public GameMatchController(
            MatchRunner<MOVE> runner,
            EventBus<Event> eventBus)
    {
        this.runner = runner;
        this.eventBus = eventBus;

        // Subscribing in the constructor means each controller reacts to refresh events from the
        // moment it is built, and RefreshEventPredicate filters out other event types.
        this.eventBus.subscribe(Listeners.listenerFor(RefreshEventPredicate.INSTANCE, this::startMatch));
    }

    public final void startMatch()
    {
        // callback.get() here and below expects the callback to be resolved already, unlike
        // requestStats, which waits through whenResolved.
        runner.callback.get().onStart();

        // The callback receives onStart, then the timers, then the player details, then the side
        // change, and finally onStop.
        runner.pushClockState();
        runner.requestStats();

        MatchRunner<MOVE> matchRunner = runner;

        GameMatch match = matchRunner.state.getState();
        GameSettingsType settingsType = match.settings.getType();

        matchRunner.callback.get();

        if (settingsType == GameSettingsType.ONE_PLAYER)
            matchRunner.difficulty.getDescription(match.settings.getDifficulty());

        runner.reportTimeRemaining();
        runner.resetStats();
    }

}
