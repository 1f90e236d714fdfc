/*
 * Supplies Analytics by taking an AnalyticsImpl from its provider and passing it through the
 * static ActivityBindings.asAnalytics; a null result makes get throw NullPointerException.
 */
package com.rensalix.application;

import com.rensalix.analytics.Analytics;
import com.rensalix.analytics.AnalyticsImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsFactory
        implements Factory<Analytics> {
    private final ActivityBindings module;
    private final Provider<AnalyticsImpl> provider;

    @Override
    public final Analytics get() {
        // The provider is asked on every get call, so the binding behind it decides whether
        // instances repeat.
        return Preconditions.checkNotNull(ActivityBindings.asAnalytics(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public AnalyticsFactory(ActivityBindings module, Provider<AnalyticsImpl> provider) {
        this.module = module;
        this.provider = provider;
    }
}
