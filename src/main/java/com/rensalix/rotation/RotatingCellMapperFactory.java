/*
 * Dagger factory that builds a new RotatingCellMapper on each get call. It asks each of the three
 * providers once for the settings source, the board dimension source and the rotation config.
 * Arguments are passed in the mapper's constructor order.
 */
package com.rensalix.rotation;

import dagger.internal.Factory;

import com.rensalix.contract.DimensionProvider;
import com.rensalix.contract.SettingsProvider;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import javax.inject.Provider;

public final class RotatingCellMapperFactory implements Factory {
    private final Provider<SettingsProvider> settingsProvider;
    private final Provider<DimensionProvider<Cell, Dimension>> boardProvider;
    private final Provider<RotatingCellMapper.RotationConfig> rotationConfigProvider;

    @Override
    public final Object get() {
        return new RotatingCellMapper(
                this.settingsProvider.get(),
                this.boardProvider.get(),
                this.rotationConfigProvider.get()
        );
    }

    public RotatingCellMapperFactory(Provider<SettingsProvider> settingsProvider, Provider<DimensionProvider<Cell, Dimension>> boardProvider, Provider<RotatingCellMapper.RotationConfig> rotationConfigProvider) {
        this.settingsProvider = settingsProvider;
        this.boardProvider = boardProvider;
        this.rotationConfigProvider = rotationConfigProvider;
    }
}
