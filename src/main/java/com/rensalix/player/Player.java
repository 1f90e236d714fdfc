/*
 * The base type for match participants, fixing each player's side and game id at construction.
 * Subclasses decide how to respond to a move request, the end of a game and a stop request. The
 * getters are final, so subclasses cannot change how the side and id are reported.
 */
package com.rensalix.player;

import com.rensalix.game.controller.GameState;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;

public abstract class Player {

    protected final GameSide side;
    protected final String gameId;

    public Player(GameSide side, String gameId) {
        this.side = side;
        this.gameId = gameId;
    }

    public final GameSide getSide() {
        return side;
    }

    public final String getGameId() {
        return gameId;
    }

    public abstract void requestMove(String turnToken, GameState<?, ?, ?> gameState, TimeProfile timeProfile);

    public abstract void onGameFinished();

    public abstract void stop();
}
