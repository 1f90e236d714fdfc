/*
 * Binds TitleSource to a SessionTitle over Cell, forwarding each request to the SessionTitle
 * provider.
 */
package com.rensalix.application;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.session.SessionTitle;
import com.rensalix.session.TitleSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TitleSourceProvider implements Factory<TitleSource> {
  private final CheckersModule module;

  private final Provider<SessionTitle<Cell>> sessionTitleProvider;

  @Override
  public final TitleSource get() {
    // This compiles only because SessionTitle<Cell> implements TitleSource. Instance sharing
    // follows the injected provider, and null throws NullPointerException.
    return Preconditions.checkNotNull(sessionTitleProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public TitleSourceProvider(CheckersModule module, Provider<SessionTitle<Cell>> sessionTitleProvider) {
    this.module = module;
    this.sessionTitleProvider = sessionTitleProvider;
  }
}
