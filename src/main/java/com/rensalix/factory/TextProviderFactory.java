/*
 * Fills the text provider binding with the KeyHandler from its provider and passes that object
 * through unchanged; get() asks the provider on every call and raises NullPointerException if it
 * returns null.
 */
package com.rensalix.factory;

import com.rensalix.input.KeyHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TextProviderFactory implements Factory {
  private final ProviderModule module;

  private final Provider<KeyHandler> keyHandlerProvider;

  @Override
  public final Object get() {
    return Preconditions.checkNotNull(
        keyHandlerProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public TextProviderFactory(
      ProviderModule module, Provider<KeyHandler> keyHandlerProvider) {
    this.module = module;
    this.keyHandlerProvider = keyHandlerProvider;
  }
}
