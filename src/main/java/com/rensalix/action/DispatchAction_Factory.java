/*
 * Builds a new DispatchAction on every get call, taking the event bus and rating navigator from
 * their Providers at that moment rather than when the factory is built.
 */
package com.rensalix.action;

import app.rating.RatingNavigator;
import dagger.internal.Factory;
import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import javax.inject.Provider;

public final class DispatchAction_Factory implements Factory {
    private final Provider<EventBus<Event>> eventBusProvider;
    private final Provider<RatingNavigator> callbackProvider;

    @Override
    public final Object get() {
        // The raw Factory type makes get return Object, so the result is not typed as
        // DispatchAction.
        return new DispatchAction(this.eventBusProvider.get(), this.callbackProvider.get());
    }

    public DispatchAction_Factory(Provider<EventBus<Event>> eventBusProvider, Provider<RatingNavigator> callbackProvider) {
        this.eventBusProvider = eventBusProvider;
        this.callbackProvider = callbackProvider;
    }
}
