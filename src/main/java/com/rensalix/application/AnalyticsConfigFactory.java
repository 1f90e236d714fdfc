package com.rensalix.application;

import com.rensalix.analytics.Tag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsConfigFactory implements Factory {
    private final AppComponent.AppModule module;

    @Override
    public final Object get() {
        return (Tag) Preconditions.checkNotNull(new Tag("UA-00000000-0"), "Cannot return null from a non-@Nullable @Provides method");
    }

    public AnalyticsConfigFactory(AppComponent.AppModule module) {
        this.module = module;
    }

}
