/*
 * Holds the two-player board settings, a name and an OnlineMatch for one session; all three are
 * set once, unchecked, so null passes through.
 */
package com.rensalix.game.setup;

import com.rensalix.player.OnlineMatch;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

public final class SessionConfig {

  public final TwoPlayerBoardGameSettings settings;
  public final String name;
  public final OnlineMatch player;

  public SessionConfig(TwoPlayerBoardGameSettings settings, String name, OnlineMatch player) {
    this.settings = settings;
    this.name = name;
    this.player = player;
  }

}
