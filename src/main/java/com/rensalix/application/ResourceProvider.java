package com.rensalix.application;

import com.rensalix.storage.BlobStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.rensalix.storage.BlobStorage;

public final class ResourceProvider implements Factory<BlobStorage> {
  private final ApplicationModule module;

  private final Provider<BlobStore> analyticsProvider;

  @Override
  public final BlobStorage get() {
    return Preconditions.checkNotNull(analyticsProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public ResourceProvider(ApplicationModule module, Provider<BlobStore> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }
}
