/*
 * Supplies the default Localization localizer to the checkers graph.
 */
package com.rensalix.application;

import com.rensalix.localization.Localization;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultLocalizerFactory implements Factory {
    private final CheckersModule module;

    @Override
    public final Object get() {
        // A new Localization.DefaultLocalizer is constructed on each call, with no injected
        // inputs.
        return Preconditions.checkNotNull(new Localization.DefaultLocalizer(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public DefaultLocalizerFactory(CheckersModule module) {
        this.module = module;
    }
}
