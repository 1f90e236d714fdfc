/*
 * Supplies the ScreenFactory binding: get() takes ChooserDependencies from its provider and wraps
 * them in a new ScreenFactoryImpl, which later builds OnePlayerSetupScreen instances from them.
 * The dependencies object is captured at get() time, but its inner providers are read only when a
 * screen is created.
 */
package com.rensalix.factory;

import com.rensalix.screen.ChooserDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenFactoryProvider implements Factory {
  private final DefaultAppModule module;

  private final Provider<ChooserDependencies> chooserDependenciesProvider;

  @Override
  public final Object get() {
    ChooserDependencies chooserDependencies = chooserDependenciesProvider.get();
    return Preconditions.checkNotNull(
        new ScreenFactoryImpl(chooserDependencies),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public ScreenFactoryProvider(
      DefaultAppModule module, Provider<ChooserDependencies> chooserDependenciesProvider) {
    this.module = module;
    this.chooserDependenciesProvider = chooserDependenciesProvider;
  }
}
