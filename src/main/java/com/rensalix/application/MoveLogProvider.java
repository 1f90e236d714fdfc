/*
 * Supplies the NullMoveLog implementation as the MoveLog, with its type argument inferred.
 */
package com.rensalix.application;

import com.rensalix.session.NullMoveLog;
import com.rensalix.session.MoveLog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoveLogProvider implements Factory<MoveLog> {
  private final CheckersModule module;

  @Override
  public final MoveLog get() {
    // Each request gets a new NullMoveLog; a freshly constructed object never trips the null
    // check.
    return Preconditions.checkNotNull(new NullMoveLog<>(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public MoveLogProvider(CheckersModule module) {
    this.module = module;
  }
}
