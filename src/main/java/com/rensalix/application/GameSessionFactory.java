package com.rensalix.application;

import com.rensalix.analytics.Analytics;
import com.rensalix.analytics.AnalyticsImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GameSessionFactory
        implements Factory<Analytics> {
    private final ActivityBindings module;
    private final Provider<AnalyticsImpl> provider;

    @Override
    public final Analytics get() {
        return Preconditions.checkNotNull(ActivityBindings.asAnalytics(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public GameSessionFactory(ActivityBindings module, Provider<AnalyticsImpl> provider) {
        this.module = module;
        this.provider = provider;
    }
}
