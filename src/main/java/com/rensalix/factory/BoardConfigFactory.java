/*
 * Exposes the BoardConfigSource from its provider as the board configuration binding; get() asks
 * the provider on every call and throws NullPointerException with the @Provides message if it gets
 * null.
 */
package com.rensalix.factory;

import com.rensalix.config.BoardConfigSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BoardConfigFactory implements Factory {
  private final ProviderModule module;

  private final Provider<BoardConfigSource> boardConfigSourceProvider;

  @Override
  public final Object get() {
    return Preconditions.checkNotNull(
        boardConfigSourceProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public BoardConfigFactory(
      ProviderModule module, Provider<BoardConfigSource> boardConfigSourceProvider) {
    this.module = module;
    this.boardConfigSourceProvider = boardConfigSourceProvider;
  }
}
