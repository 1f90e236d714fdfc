/*
 * Dagger factory that keeps two providers and, on each get, wraps them in a new
 * LocalizedUiDependencies. It passes the providers themselves, not values obtained from them, so
 * get resolves nothing.
 */
package com.rensalix.screen;

import com.rensalix.localization.LocalizedText;
import com.rensalix.ui.ThemedWidgetFactory;

import javax.inject.Provider;

public final class LocalizedUiDependenciesFactory implements dagger.internal.Factory {
  private final Provider<LocalizedText> localizerProvider;

  private final Provider<ThemedWidgetFactory> uiFactoryProvider;

  @Override
  public final Object get() {
    // Each call allocates a fresh holder, and nothing is cached between calls.
    return new LocalizedUiDependencies(localizerProvider, uiFactoryProvider);
  }

  public LocalizedUiDependenciesFactory(Provider<LocalizedText> localizerProvider,
                                        Provider<ThemedWidgetFactory> uiFactoryProvider) {
    this.localizerProvider = localizerProvider;
    this.uiFactoryProvider = uiFactoryProvider;
  }
}
