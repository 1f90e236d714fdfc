/*
 * A Dagger factory that always supplies AppSaleType.FREE, wrapped in Dagger's check that a
 * provides method does not return null.
 */
package com.rensalix.platform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.rensalix.buildtools.AppSaleType;

public final class SaleTypeProvider implements Factory<AppSaleType> {
  private final PlatformModule module;

  public SaleTypeProvider(PlatformModule module) {
    this.module = module;
  }

  @Override
  public AppSaleType get() {
    return Preconditions.checkNotNull(
        AppSaleType.FREE, "Cannot return null from a non-@Nullable @Provides method");
  }
}
