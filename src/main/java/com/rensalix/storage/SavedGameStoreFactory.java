/*
 * Dagger factory that builds a new SavedGameStore on every get call, drawing the logger factory,
 * event bus, platform config and blob storage from their providers.
 */
package com.rensalix.storage;

import com.rensalix.buildtools.PlatformGame;
import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;
import com.rensalix.logging.LoggerFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SavedGameStoreFactory implements Factory {

    private final Provider<LoggerFactory> loggerProvider;
    private final Provider<EventBus<GameEvent>> eventBusProvider;
    private final Provider<PlatformGame> configProvider;
    private final Provider<BlobStorage> blobStorageProvider;

    public SavedGameStoreFactory(final Provider<LoggerFactory> loggerProvider,
                                 final Provider<EventBus<GameEvent>> eventBusProvider,
                                 final Provider<PlatformGame> configProvider,
                                 final Provider<BlobStorage> blobStorageProvider) {
        this.loggerProvider = loggerProvider;
        this.eventBusProvider = eventBusProvider;
        this.configProvider = configProvider;
        this.blobStorageProvider = blobStorageProvider;
    }

    @Override
    public Object get() {
        // Providers are read at call time; each store subscribes its own listener to the bus, and
        // whether stores share one BlobStorage depends on what blobStorageProvider returns.
        return new SavedGameStore(loggerProvider.get()
                , eventBusProvider.get()
                , configProvider.get()
                , blobStorageProvider.get());
    }
}
