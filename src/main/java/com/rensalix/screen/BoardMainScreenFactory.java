/*
 * Builds a new BoardMainScreen.DefaultLayoutHandler on each get() call, passing it whatever
 * TileTransform the injected provider returns.
 */
package com.rensalix.screen;

import javax.inject.Provider;

public final class BoardMainScreenFactory implements dagger.internal.Factory {
    private final Provider<TileTransform> provider;

    @Override public final Object get() {
        return new BoardMainScreen.DefaultLayoutHandler(provider.get());
    }

    public BoardMainScreenFactory(Provider<TileTransform> provider) {
        this.provider = provider;
    }
}
