package com.rensalix.player;

import com.rensalix.ai.MoveEngine;
import com.rensalix.serializable.side.GameSide;

/**
 * Creates a player for a side and game id, given a move engine whose move type is left open.
 */
public interface PlayerFactory {

    Player create(GameSide side, String gameId, MoveEngine<?> ai);
}
