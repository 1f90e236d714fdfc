/*
 * Dagger factory that creates a new PrefsFlagStore on every get call, reading the event bus and
 * platform config from their providers at that moment.
 */
package com.rensalix.storage;

import com.rensalix.buildtools.PlatformGame;
import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrefsFlagStoreFactory implements Factory {

    private final Provider<EventBus<GameEvent>> eventBusProvider;
    private final Provider<PlatformGame> configProvider;

    public PrefsFlagStoreFactory(final Provider<EventBus<GameEvent>> eventBusProvider,
                                 final Provider<PlatformGame> configProvider) {
        this.eventBusProvider = eventBusProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        // Each new store subscribes its own listener to the bus.
        return new PrefsFlagStore(eventBusProvider.get(), configProvider.get());
    }
}
