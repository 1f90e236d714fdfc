/*
 * Binds FlagStorage to PrefsFlagStore, forwarding each get call to the injected provider.
 */
package com.rensalix.application;

import com.rensalix.storage.PrefsFlagStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.rensalix.storage.FlagStorage;

public final class FlagStorageProvider implements Factory<FlagStorage> {
  private final ApplicationModule module;

  private final Provider<PrefsFlagStore> flagStoreProvider;

  @Override
  public final FlagStorage get() {
    // Whatever lifetime the PrefsFlagStore provider gives also applies here; a null result throws
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(flagStoreProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public FlagStorageProvider(ApplicationModule module,
      Provider<PrefsFlagStore> flagStoreProvider) {
    this.module = module;
    this.flagStoreProvider = flagStoreProvider;
  }
}
