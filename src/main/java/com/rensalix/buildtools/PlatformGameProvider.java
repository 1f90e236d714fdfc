/*
 * Dagger factory that, on each get, pulls one value from each injected provider and wraps them in
 * a new PlatformGame. It implements the raw Factory type, so get returns Object and callers must
 * cast.
 */
package com.rensalix.buildtools;

import dagger.internal.Factory;

import com.rensalix.platform.AppPlatform;

public final class PlatformGameProvider implements Factory {
  private final javax.inject.Provider<AppPlatform> platformProvider;
  private final javax.inject.Provider<GoogleGameServicesType> gameTypeProvider;

  @Override
  public final Object get() {
    return new PlatformGame(this.platformProvider.get(), this.gameTypeProvider.get());
  }

  public PlatformGameProvider(javax.inject.Provider<AppPlatform> platformProvider, javax.inject.Provider<GoogleGameServicesType> gameTypeProvider) {
    this.platformProvider = platformProvider;
    this.gameTypeProvider = gameTypeProvider;
  }
}
