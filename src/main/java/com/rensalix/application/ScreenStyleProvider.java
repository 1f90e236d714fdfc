package com.rensalix.application;

import com.rensalix.screen.MenuScreenView.ChildrenFlag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenStyleProvider implements Factory<ChildrenFlag> {
  private final CheckersModule module;

  @Override
  public final ChildrenFlag get() {
    return Preconditions.checkNotNull(new ChildrenFlag(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public ScreenStyleProvider(CheckersModule module) {
    this.module = module;
  }
}
