/*
 * A player whose requestMove, onGameFinished and stop all do nothing, so no work starts when it is
 * asked to move. This is unlike the AI and network players, which act on the request.
 */
package com.rensalix.player;

import com.rensalix.game.controller.GameState;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;

public final class HumanPlayer extends Player {

    public HumanPlayer(GameSide side, String id) {
        super(side, id);
    }

    @Override
    public void requestMove(String turnToken, GameState<?, ?, ?> gameState, TimeProfile timeProfile) {
    }

    @Override
    public void onGameFinished() {
    }

    @Override
    public void stop() {
    }
}
