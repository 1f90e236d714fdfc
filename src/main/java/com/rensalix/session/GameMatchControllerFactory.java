/*
 * A Dagger factory that creates a new GameMatchController on each get(). Because that constructor
 * subscribes to the event bus, each call adds another refresh-event subscriber.
 */
package com.rensalix.session;

import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.serializable.move.PieceMove;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GameMatchControllerFactory<MOVE extends PieceMove> implements Factory<GameMatchController<MOVE>>
{

    private final Provider<MatchRunner<MOVE>> runnerProvider;

    private final Provider<EventBus<Event>> eventBusProvider;

    public GameMatchControllerFactory(Provider<MatchRunner<MOVE>> runnerProvider, Provider<EventBus<Event>> eventBusProvider)
    {

        this.runnerProvider = runnerProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public final GameMatchController<MOVE> get()
    {
        // The runner is fetched before the event bus, matching the constructor's parameter order.
        return new GameMatchController<MOVE>(this.runnerProvider.get(), this.eventBusProvider.get());
    }

}
