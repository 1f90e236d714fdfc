/*
 * Binds the asset provider slot to the DispatchAction supplied by the injected provider; get()
 * asks the provider on each call and rejects a null result with NullPointerException.
 */
package com.rensalix.factory;

import com.rensalix.action.DispatchAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssetProviderFactory implements Factory {
  private final ProviderModule module;

  private final Provider<DispatchAction> dispatchActionProvider;

  @Override
  public final Object get() {
    return Preconditions.checkNotNull(
        dispatchActionProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public AssetProviderFactory(
      ProviderModule module, Provider<DispatchAction> dispatchActionProvider) {
    this.module = module;
    this.dispatchActionProvider = dispatchActionProvider;
  }
}
