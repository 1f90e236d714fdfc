/*
 * Binds the link marker to the NoOpLinkMarker from its provider under ScreenModule rather than
 * ProviderModule; each get() asks the provider again and rejects a null result with
 * NullPointerException.
 */
package com.rensalix.factory;

import com.rensalix.links.NoOpLinkMarker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LinkMarkerFactory implements Factory {
  private final ScreenModule module;

  private final Provider<NoOpLinkMarker> noOpLinkMarkerProvider;

  @Override
  public final Object get() {
    return Preconditions.checkNotNull(
        noOpLinkMarkerProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public LinkMarkerFactory(
      ScreenModule module, Provider<NoOpLinkMarker> noOpLinkMarkerProvider) {
    this.module = module;
    this.noOpLinkMarkerProvider = noOpLinkMarkerProvider;
  }
}
