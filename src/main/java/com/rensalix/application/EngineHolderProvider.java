/*
 * Supplies an EngineHolder that wraps a newly created BasicEngine, with the engine's type
 * arguments inferred from the holder's constructor.
 */
package com.rensalix.application;

import com.rensalix.ai.basic.BasicEngine;
import com.rensalix.ai.EngineFactory.EngineHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EngineHolderProvider implements Factory<EngineHolder> {
  private final CheckersModule module;

  @Override
  public final EngineHolder get() {
    // Every get call builds both a new engine and a new holder, so no two holders share an engine.
    return Preconditions.checkNotNull(new EngineHolder(new BasicEngine<>()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public EngineHolderProvider(CheckersModule module) {
    this.module = module;
  }
}
