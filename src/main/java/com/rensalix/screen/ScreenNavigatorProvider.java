/*
 * Dagger provider that returns a new MenuScreenView.PurchaseFlag on each get, checked non-null as
 * a non-Nullable Provides result must be.
 */
package com.rensalix.screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenNavigatorProvider implements Factory {
  private final ScreenModule module;

  public ScreenNavigatorProvider(ScreenModule screenModule) {
    this.module = screenModule;
  }

  @Override
  public final Object get() {
    MenuScreenView.PurchaseFlag provideNavigator = new MenuScreenView.PurchaseFlag();
    Preconditions.checkNotNull(provideNavigator, "Cannot return null from a non-@Nullable @Provides method");
    return provideNavigator;
  }
}
