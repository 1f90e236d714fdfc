/*
 * Dagger factory that builds a new BlobStore per get call from a logger factory, event bus and
 * platform config.
 */
package com.rensalix.storage;

import com.rensalix.buildtools.PlatformGame;
import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;
import com.rensalix.logging.LoggerFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BlobStoreFactory implements Factory {

    private final Provider<LoggerFactory> loggerProvider;
    private final Provider<EventBus<GameEvent>> eventBusProvider;
    private final Provider<PlatformGame> configProvider;

    public BlobStoreFactory(final Provider<LoggerFactory> loggerProvider,
                            final Provider<EventBus<GameEvent>> eventBusProvider,
                            final Provider<PlatformGame> configProvider) {
        this.loggerProvider = loggerProvider;
        this.eventBusProvider = eventBusProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {

        // Each BlobStore subscribes itself to the bus in its constructor, so every get call adds
        // one more listener; providers are read now, not when the factory was made.
        return new BlobStore(loggerProvider.get(), eventBusProvider.get(), configProvider.get());
    }
}
