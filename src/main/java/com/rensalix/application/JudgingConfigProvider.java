/*
 * Supplies the session's JudgingConfig as a newly constructed default instance on every request.
 */
package com.rensalix.application;

import com.rensalix.session.GameContext.JudgingConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JudgingConfigProvider implements Factory<JudgingConfig> {
  private final CheckersModule module;

  @Override
  public final JudgingConfig get() {
    // A new object is never null, so this check cannot fail.
    return Preconditions.checkNotNull(new JudgingConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public JudgingConfigProvider(CheckersModule module) {
    this.module = module;
  }
}
