package com.rensalix.screen;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

/**
 * Base class for screens that configure a two-player board game.
 */
public abstract class BoardGameSettingsScreen extends BaseScreen {
  /**
   * Each subclass decides how the given two-player settings are applied.
   */
  public abstract void applySettings(TwoPlayerBoardGameSettings t);
}
