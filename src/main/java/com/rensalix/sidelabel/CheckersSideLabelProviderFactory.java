/*
 * Dagger Factory that builds a new checkers side label provider on each get call, reading the
 * variant settings from its provider at that moment.
 */
package com.rensalix.sidelabel;

import com.rensalix.checkers.variant.VariantConfig;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckersSideLabelProviderFactory implements Factory {
  private final Provider<VariantConfig> settingsProvider;

  public CheckersSideLabelProviderFactory(Provider<VariantConfig> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {
    return new CheckersSideLabelProvider(settingsProvider.get());
  }
}
