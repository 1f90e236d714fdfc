package com.rensalix.game.setup;

import com.rensalix.player.Player;

public final class SaveData {

  public final byte[] bytes;
  public final Player player;

  public SaveData(byte[] bytes, Player player) {
    this.bytes = bytes;
    this.player = player;
  }

}
