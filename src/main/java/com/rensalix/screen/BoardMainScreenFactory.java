package com.rensalix.screen;

import javax.inject.Provider;

public final class BoardMainScreenFactory implements dagger.internal.Factory {
    private final Provider<BoardScreenSource> provider;

    @Override public final Object get() {
        return new BoardMainScreen.Config(provider.get());
    }

    public BoardMainScreenFactory(Provider<BoardScreenSource> provider) {
        this.provider = provider;
    }
}
