/*
 * Dagger factory that builds a new PreferencesLeaderboardStorage on each get() call from an event
 * bus and a platform. Building the storage subscribes it to that bus.
 */
package com.rensalix.gameservices.leaderboard;

import com.rensalix.buildtools.PlatformGame;
import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;

import javax.inject.Provider;

public final class PreferencesLeaderboardStorageFactory
        implements dagger.internal.Factory {

    private final Provider<EventBus<GameEvent>> eventBusProvider;
    private final Provider<PlatformGame> buildConfigProvider;

    public PreferencesLeaderboardStorageFactory(
            Provider<EventBus<GameEvent>> eventBusProvider,
            Provider<PlatformGame> buildConfigProvider) {
        this.eventBusProvider = eventBusProvider;
        this.buildConfigProvider = buildConfigProvider;
    }

    @Override
    public Object get() {
        // A second call registers a second subscriber on the bus.
        return new PreferencesLeaderboardStorage(
                eventBusProvider.get(),
                buildConfigProvider.get());
    }
}
