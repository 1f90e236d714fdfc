package com.rensalix.application;

import com.rensalix.localization.Localization;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalizerFactory implements Factory {
    private final ActivityBindings module;

    @Override
    public final Object get() {
        return (Localization.Localizer) Preconditions.checkNotNull(ActivityBindings.createTypefaceRegistry(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public LocalizerFactory(ActivityBindings module) {
        this.module = module;
    }
}
