/*
 * Provides the dialog shower binding by returning the DialogShowerImpl from its provider, so code
 * asking for the dialog shower gets that implementation; a null from the provider raises
 * NullPointerException with the @Provides message.
 */
package com.rensalix.factory;

import com.rensalix.ui.widget.DialogShowerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogShowerFactory implements Factory {
  private final ProviderModule module;

  private final Provider<DialogShowerImpl> dialogShowerImplProvider;

  @Override
  public final Object get() {
    return Preconditions.checkNotNull(
        dialogShowerImplProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public DialogShowerFactory(
      ProviderModule module, Provider<DialogShowerImpl> dialogShowerImplProvider) {
    this.module = module;
    this.dialogShowerImplProvider = dialogShowerImplProvider;
  }
}
