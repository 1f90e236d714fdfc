/*
 * Supplies a LinkHandlerFactory: get fetches a DefaultLinkHandlerFactory from its provider and
 * passes it through the static ActivityBindings.asLinkHandlerFactory, throwing
 * NullPointerException on a null result.
 */
package com.rensalix.application;

import com.rensalix.links.DefaultLinkHandlerFactory;
import com.rensalix.links.LinkHandlerFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceFactory
        implements Factory<LinkHandlerFactory> {
    private final ActivityBindings module;
    private final Provider<DefaultLinkHandlerFactory> provider;

    @Override
    public final LinkHandlerFactory get() {
        // Each call asks the provider again, so instance reuse depends on how
        // DefaultLinkHandlerFactory is bound.
        return Preconditions.checkNotNull(ActivityBindings.asLinkHandlerFactory(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ServiceFactory(ActivityBindings module, Provider<DefaultLinkHandlerFactory> provider) {
        this.module = module;
        this.provider = provider;
    }
}
