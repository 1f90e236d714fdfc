/*
 * Binds MoveRenderer<MoveResult> to LastMoveView, forwarding each get to the LastMoveView
 * provider.
 */
package com.rensalix.application;

import com.rensalix.provider.LastMoveView;
import com.rensalix.provider.MoveRenderer;
import com.rensalix.provider.MoveResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoveRendererProvider implements Factory<MoveRenderer<MoveResult>> {
  private final CheckersModule module;

  private final Provider<LastMoveView> lastMoveViewProvider;

  @Override
  public final MoveRenderer<MoveResult> get() {
    // LastMoveView must implement MoveRenderer<MoveResult> for this return to compile. Whether the
    // view is shared follows the injected provider, and null throws NullPointerException.
    return Preconditions.checkNotNull(lastMoveViewProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public MoveRendererProvider(CheckersModule module, Provider<LastMoveView> lastMoveViewProvider) {
    this.module = module;
    this.lastMoveViewProvider = lastMoveViewProvider;
  }
}
