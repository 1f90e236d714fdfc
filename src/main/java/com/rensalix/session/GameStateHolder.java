/*
 * Holds the current match, which is assigned from within the package. A read before a match is
 * assigned fails fast through a null check.
 */
package com.rensalix.session;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

public final class GameStateHolder implements com.rensalix.contract.SettingsProvider {

  GameMatch state;

  public final GameMatch getState() {
    com.google.common.base.Preconditions.checkNotNull(this.state);
    return this.state;
  }

  @Override
  public final TwoPlayerBoardGameSettings getSettings() {
    return this.getState().settings;
  }
}
