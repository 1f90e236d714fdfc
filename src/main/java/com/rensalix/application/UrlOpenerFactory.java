/*
 * Supplies UrlOpener by taking a ShareIntentSender from its provider and passing it through the
 * static ActivityBindings.asUrlOpener, then null-checking the result, which throws
 * NullPointerException on null.
 */
package com.rensalix.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.rating.UrlOpener;

public final class UrlOpenerFactory
        implements Factory<UrlOpener> {
    private final ActivityBindings module;
    private final Provider<ShareIntentSender> provider;

    @Override
    public final UrlOpener get() {
        return Preconditions.checkNotNull(ActivityBindings.asUrlOpener(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public UrlOpenerFactory(ActivityBindings module, Provider<ShareIntentSender> provider) {
        this.module = module;
        this.provider = provider;
    }
}
