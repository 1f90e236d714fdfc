/*
 * Supplies PlayerListener by fetching an OnlineMatchManager from its provider and passing it to
 * the static ActivityBindings.asPlayerListener; get throws NullPointerException when that returns
 * null.
 */
package com.rensalix.application;

import com.rensalix.gameservices.OnlineMatchManager;
import com.rensalix.player.PlayerListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlayerListenerFactory
        implements Factory<PlayerListener> {
    private final ActivityBindings module;
    private final Provider<OnlineMatchManager> provider;

    @Override
    public final PlayerListener get() {
        // The provider is asked again on each get call; this class holds no instance between
        // calls.
        return Preconditions.checkNotNull(ActivityBindings.asPlayerListener(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public PlayerListenerFactory(ActivityBindings module, Provider<OnlineMatchManager> provider) {
        this.module = module;
        this.provider = provider;
    }
}
