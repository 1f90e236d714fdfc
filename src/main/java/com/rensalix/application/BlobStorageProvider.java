/*
 * Exposes the BlobStore from the graph under the BlobStorage type by forwarding each get call to
 * the injected provider.
 */
package com.rensalix.application;

import com.rensalix.storage.BlobStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.rensalix.storage.BlobStorage;

public final class BlobStorageProvider implements Factory<BlobStorage> {
  private final ApplicationModule module;

  private final Provider<BlobStore> blobStoreProvider;

  @Override
  public final BlobStorage get() {
    // Whether callers share one store or get a new one per call depends on the injected provider;
    // a null result throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(blobStoreProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public BlobStorageProvider(ApplicationModule module, Provider<BlobStore> blobStoreProvider) {
    this.module = module;
    this.blobStoreProvider = blobStoreProvider;
  }
}
