package com.rensalix.game.setup;

import com.rensalix.player.Player;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

public final class SessionConfig {

  public final TwoPlayerBoardGameSettings settings;
  public final String name;
  public final Player player;

  public SessionConfig(TwoPlayerBoardGameSettings settings, String name, Player player) {
    this.settings = settings;
    this.name = name;
    this.player = player;
  }

}
