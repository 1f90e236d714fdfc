/*
 * A Dagger factory that makes a new MoveInput on each get call from six providers: the move
 * handler, active player, game state, move renderer, a resolvable game clock and the general event
 * bus. Nothing is built at construction. Each get asks every provider again, so whether parts are
 * shared between inputs is decided by the providers.
 */
package com.rensalix.input;

import com.rensalix.contract.ActivePlayer;
import com.rensalix.contract.GameState;
import com.rensalix.contract.MoveHandler;
import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.provider.MoveRenderer;
import com.rensalix.scheduling.GameClock;
import com.rensalix.u.observable.ResolvableValue;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get returns Object and callers must cast the result to
 * MoveInput.
 */
public final class MoveInputFactory implements Factory {

    private final Provider<MoveHandler> moveHandlerProvider;
    private final Provider<ActivePlayer> playerProvider;
    private final Provider<GameState> gameStateProvider;
    private final Provider<MoveRenderer> rendererProvider;
    private final Provider<ResolvableValue<GameClock>> timerProvider;
    private final Provider<EventBus<Event>> eventBusProvider;

    public MoveInputFactory(Provider<MoveHandler> moveHandlerProvider, Provider<ActivePlayer> playerProvider,
                            Provider<GameState> gameStateProvider,
                            Provider<MoveRenderer> rendererProvider,
                            Provider<ResolvableValue<GameClock>> timerProvider,
                            Provider<EventBus<Event>> eventBusProvider) {
        this.moveHandlerProvider = moveHandlerProvider;
        this.playerProvider = playerProvider;
        this.gameStateProvider = gameStateProvider;
        this.rendererProvider = rendererProvider;
        this.timerProvider = timerProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public Object get() {
        // Arguments go to MoveInput in field order. The timer is passed as its ResolvableValue
        // wrapper, not as a resolved GameClock.
        return new MoveInput(moveHandlerProvider.get(), playerProvider.get(), gameStateProvider.get(), rendererProvider.get(),
                timerProvider.get(), eventBusProvider.get());
    }
}
