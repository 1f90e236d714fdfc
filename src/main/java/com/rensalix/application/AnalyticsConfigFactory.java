/*
 * Supplies the analytics setting object at app scope through Dagger.
 */
package com.rensalix.application;

import com.rensalix.analytics.AnalyticsValue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsConfigFactory implements Factory<AnalyticsValue> {
    private final AppComponent.AppModule module;

    @Override
    public final AnalyticsValue get() {
        // Each call builds a new AnalyticsValue around one fixed identifier string; a null result
        // would throw NullPointerException carrying the given message.
        return Preconditions.checkNotNull(new AnalyticsValue("UA-00000000-0"), "Cannot return null from a non-@Nullable @Provides method");
    }

    public AnalyticsConfigFactory(AppComponent.AppModule module) {
        this.module = module;
    }

}
