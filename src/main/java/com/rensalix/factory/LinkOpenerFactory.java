/*
 * Produces a LinkOpener by taking the LinkHandlerFactory from its provider and calling create() on
 * it on each get(); with DefaultLinkHandlerFactory each call gives a new LinkHandler.
 */
package com.rensalix.factory;

import com.rensalix.links.LinkHandlerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LinkOpenerFactory implements Factory {
  private final ProviderModule module;

  private final Provider<LinkHandlerFactory> linkHandlerFactoryProvider;

  @Override
  public final Object get() {
    return Preconditions.checkNotNull(
        linkHandlerFactoryProvider.get().create(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public LinkOpenerFactory(
      ProviderModule module, Provider<LinkHandlerFactory> linkHandlerFactoryProvider) {
    this.module = module;
    this.linkHandlerFactoryProvider = linkHandlerFactoryProvider;
  }
}
