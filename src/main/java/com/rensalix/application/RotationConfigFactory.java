/*
 * Supplies a default rotation setting to the checkers graph.
 */
package com.rensalix.application;

import com.rensalix.rotation.RotatingCellMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RotationConfigFactory implements Factory {
    private final CheckersModule module;

    @Override
    public final Object get() {
        // Each call creates a new RotatingCellMapper.RotationConfig through its no-argument
        // constructor.
        return Preconditions.checkNotNull(new RotatingCellMapper.RotationConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public RotationConfigFactory(CheckersModule module) {
        this.module = module;
    }
}
