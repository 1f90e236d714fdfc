/*
 * Dagger provider that hands out a new DefaultScreenFeature as the CoinSource on each get.
 */
package com.rensalix.screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenFeatureProvider implements Factory {
  private final ScreenModule module;

  public ScreenFeatureProvider(ScreenModule screenModule) {
    this.module = screenModule;
  }

  @Override
  public final Object get() {
    CoinSource provideFeature = new DefaultScreenFeature();
    // The check cannot fail here, since the value comes straight from a constructor.
    Preconditions.checkNotNull(provideFeature, "Cannot return null from a non-@Nullable @Provides method");
    return provideFeature;
  }
}
