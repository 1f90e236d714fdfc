/*
 * Binds BoardMainScreen.LayoutHandler to the default handler implementation by forwarding each
 * request to the DefaultLayoutHandler provider.
 */
package com.rensalix.application;

import com.rensalix.screen.BoardMainScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BoardMainScreenProvider implements Factory<BoardMainScreen.LayoutHandler> {
  private final CheckersModule module;

  private final Provider<BoardMainScreen.DefaultLayoutHandler> layoutHandlerProvider;

  @Override
  public final BoardMainScreen.LayoutHandler get() {
    // The handler's lifetime follows the injected provider, and a null from it raises
    // NullPointerException here instead of being passed on.
    return Preconditions.checkNotNull(layoutHandlerProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public BoardMainScreenProvider(CheckersModule module,
      Provider<BoardMainScreen.DefaultLayoutHandler> layoutHandlerProvider) {
    this.module = module;
    this.layoutHandlerProvider = layoutHandlerProvider;
  }
}
