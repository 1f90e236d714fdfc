/*
 * Supplies a ChildrenFlag for the menu screen view, constructing a new default instance for each
 * request.
 */
package com.rensalix.application;

import com.rensalix.screen.MenuScreenView.ChildrenFlag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChildrenFlagProvider implements Factory<ChildrenFlag> {
  private final CheckersModule module;

  @Override
  public final ChildrenFlag get() {
    // A constructor result cannot be null, so this check never throws.
    return Preconditions.checkNotNull(new ChildrenFlag(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public ChildrenFlagProvider(CheckersModule module) {
    this.module = module;
  }
}
