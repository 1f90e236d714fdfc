package com.rensalix.application;

import com.rensalix.storage.PrefsFlagStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.rensalix.storage.FlagStorage;

public final class ResourceHolderProvider implements Factory<FlagStorage> {
  private final ApplicationModule module;

  private final Provider<PrefsFlagStore> resourceProvider;

  @Override
  public final FlagStorage get() {
    return Preconditions.checkNotNull(resourceProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public ResourceHolderProvider(ApplicationModule module,
      Provider<PrefsFlagStore> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }
}
