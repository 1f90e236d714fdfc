/*
 * Fixes the application platform to GOOGLE for everything that injects AppPlatform.
 */
package com.rensalix.application;

import com.rensalix.platform.AppPlatform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultPlatformProvider implements Factory<AppPlatform> {
  private final PlatformModule module;

  @Override
  public final AppPlatform get() {
    // With this value, ActivityBindings.selectStorePlatform keeps the store launcher and
    // selectGameServices returns the Play services.
    return Preconditions.checkNotNull(AppPlatform.GOOGLE,
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public DefaultPlatformProvider(PlatformModule module) {
    this.module = module;
  }
}
