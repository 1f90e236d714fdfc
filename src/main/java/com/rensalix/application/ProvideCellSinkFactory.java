/*
 * Binds SelectionController<Cell> as the SelectionHandler<Cell> of the checkers graph.
 */
package com.rensalix.application;

import com.rensalix.input.SelectionController;
import com.rensalix.input.SelectionHandler;
import com.rensalix.serializable.tile.Cell;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideCellSinkFactory implements Factory {
    private final CheckersModule module;
    private final Provider<SelectionController<Cell>> provider;

    @Override
    public final Object get() {
        // Requests for SelectionHandler<Cell> reach the controller instance the provider yields on
        // each call; a null controller throws NullPointerException with the message.
        return (SelectionHandler<Cell>) Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ProvideCellSinkFactory(CheckersModule module, Provider<SelectionController<Cell>> provider) {
        this.module = module;
        this.provider = provider;
    }

}
