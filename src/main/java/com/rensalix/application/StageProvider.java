/*
 * Builds the StageSequencer as a CheckersStageSequencer, whose argument comes from the provider
 * held inside a CheckersHolder.
 */
package com.rensalix.application;

import com.rensalix.stage.CheckersHolder;
import com.rensalix.stage.CheckersStageSequencer;
import com.rensalix.stage.StageSequencer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StageProvider implements Factory<StageSequencer> {
  private final CheckersModule module;

  private final Provider<CheckersHolder> checkersHolderProvider;

  @Override
  public final StageSequencer get() {
    // The holder is fetched on every call and its checkersProvider is invoked at once, so the
    // sequencer receives an object, not a provider. A null holder fails at the field access before
    // any sequencer is built.
    CheckersHolder checkersHolder = checkersHolderProvider.get();
    // The null check guards only the new sequencer, which can never be null.
    return Preconditions.checkNotNull(new CheckersStageSequencer(checkersHolder.checkersProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public StageProvider(CheckersModule module, Provider<CheckersHolder> checkersHolderProvider) {
    this.module = module;
    this.checkersHolderProvider = checkersHolderProvider;
  }
}
