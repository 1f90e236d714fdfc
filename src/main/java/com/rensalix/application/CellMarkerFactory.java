/*
 * Binds CheckersCellMarker as the CellMarker<Cell> used by the checkers graph.
 */
package com.rensalix.application;

import com.rensalix.marker.CellMarker;
import com.rensalix.marker.CheckersCellMarker;
import com.rensalix.serializable.tile.Cell;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CellMarkerFactory implements Factory {
    private final CheckersModule module;
    private final Provider<CheckersCellMarker> provider;

    @Override
    public final Object get() {
        // The marker comes straight from its provider and is only retyped, so that provider's
        // lifetime rules carry over to CellMarker<Cell> requests; null throws
        // NullPointerException.
        return (CellMarker<Cell>) Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public CellMarkerFactory(CheckersModule module, Provider<CheckersCellMarker> provider) {
        this.module = module;
        this.provider = provider;
    }
}
