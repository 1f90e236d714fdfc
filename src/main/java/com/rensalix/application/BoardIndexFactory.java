/*
 * Provides a BoardIndex seeded with a random value to the checkers graph.
 */
package com.rensalix.application;

import com.rensalix.board3.BoardIndex;
import com.rensalix.system.SystemUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BoardIndexFactory implements Factory {
    private final CheckersModule module;

    @Override
    public final Object get() {
        // SystemUtils.random() is called again on every get(), so each BoardIndex is seeded with
        // the value from that call.
        return Preconditions.checkNotNull(new BoardIndex(SystemUtils.random()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public BoardIndexFactory(CheckersModule module) {
        this.module = module;
    }
}
