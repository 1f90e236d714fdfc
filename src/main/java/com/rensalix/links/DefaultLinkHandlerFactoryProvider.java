/*
 * Supplies a new DefaultLinkHandlerFactory on each get() call, wrapping the
 * LinkHandler.Dependencies fetched from its provider at that moment; unlike the module factories,
 * it does no null check.
 */
package com.rensalix.links;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultLinkHandlerFactoryProvider implements Factory {
  private final Provider<LinkHandler.Dependencies> dependenciesProvider;

  @Override
  public final Object get() {
    return new DefaultLinkHandlerFactory(dependenciesProvider.get());
  }

  public DefaultLinkHandlerFactoryProvider(
      Provider<LinkHandler.Dependencies> dependenciesProvider) {
    this.dependenciesProvider = dependenciesProvider;
  }
}
