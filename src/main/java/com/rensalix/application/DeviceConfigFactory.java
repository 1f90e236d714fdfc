/*
 * Chooses the CellState setting for the checkers graph from the current AppPlatform, handling OSX
 * apart from all other platforms.
 */
package com.rensalix.application;

import com.rensalix.board2.CellState;
import com.rensalix.platform.AppPlatform;
import com.rensalix.system.SystemUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceConfigFactory implements Factory {
    private final CheckersModule module;
    private final Provider<AppPlatform> provider;

    @Override
    public final Object get() {
        CellState config;
        // For example, if platformOffset() returns 10 on OSX, the result is CellState(true, 10,
        // 2); any other platform gets CellState(false, 0, 0) and never calls platformOffset.
        if (this.provider.get() == AppPlatform.OSX) {
            int offset = SystemUtils.platformOffset();
            config = new CellState(true, offset, 2);
        } else {
            config = new CellState(false, 0, 0);
        }
        return (CellState) Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
    }

    public DeviceConfigFactory(CheckersModule module, Provider<AppPlatform> provider) {
        this.module = module;
        this.provider = provider;
    }

}
