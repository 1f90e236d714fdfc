/*
 * Supplies a BoardActor.Origin, constructing a new default one for each request.
 */
package com.rensalix.application;

import com.rensalix.board3.BoardActor.Origin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OriginProvider implements Factory<Origin> {
  private final CheckersModule module;

  @Override
  public final Origin get() {
    // A newly constructed object cannot be null, so the check never throws.
    return Preconditions.checkNotNull(new Origin(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public OriginProvider(CheckersModule module) {
    this.module = module;
  }
}
