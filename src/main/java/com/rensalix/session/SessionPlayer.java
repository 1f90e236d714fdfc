/*
 * Answers ActivePlayer queries for the session. The side comes from the game controller, while the
 * turn token, the game id and whether the side is human come from the GameMatch currently in
 * GameStateHolder. Each call reads the state again, so the answers follow whichever match the
 * holder now has.
 */
package com.rensalix.session;

import com.rensalix.contract.ActivePlayer;
import com.rensalix.game.controller.GameController;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

public final class SessionPlayer<
        TYPE extends PieceType,
        COORD extends Coordinate,
        DIM extends DimensionType<COORD>,
        MOVE extends PieceMove> implements ActivePlayer
{

    public final GameStateHolder state;

    private final GameController<TYPE, COORD, DIM, MOVE> game;

    public SessionPlayer(GameStateHolder state, GameController<TYPE, COORD, DIM, MOVE> game)
    {
        this.state = state;
        this.game = game;
    }

    @Override
    public final GameSide getSide()
    {
        return this.game.getSide();
    }

    @Override
    public final String getTurnToken()
    {
        // Null until GameMatch.finish() sets a token.
        return state.getState().turnToken;
    }

    @Override
    public final String getGameId()
    {
        return state.getState().gameId;
    }

    @Override
    public final boolean isLocal()
    {
        // True when the match settings mark the current side as human.
        return this.state.getState().settings.isHuman(this.getSide());
    }

}
