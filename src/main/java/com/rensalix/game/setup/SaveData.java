/*
 * Pairs raw save bytes with an OnlineMatch; the byte array is stored as passed, not copied.
 */
package com.rensalix.game.setup;

import com.rensalix.player.OnlineMatch;

public final class SaveData {

  public final byte[] bytes;
  public final OnlineMatch player;

  public SaveData(byte[] bytes, OnlineMatch player) {
    this.bytes = bytes;
    this.player = player;
  }

}
