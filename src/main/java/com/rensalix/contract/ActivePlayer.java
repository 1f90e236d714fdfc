/*
 * Read-only view of a player's side, turn token, game and locality.
 */
package com.rensalix.contract;

import com.rensalix.serializable.side.GameSide;

public interface ActivePlayer {
    GameSide getSide();

    String getTurnToken();

    String getGameId();

    boolean isLocal();
}
