/*
 * Bundles one session's collaborators: the state holder, game controller, player, timer holder,
 * match controller, turn manager and move log. It only stores what it is given and has no behavior
 * of its own. Every field except moveLog is public for direct access.
 */
package com.rensalix.session;

import com.rensalix.game.controller.GameController;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.u.observable.ResolvableValue;

public final class SessionContext<
        TYPE extends PieceType,
        COORD extends Coordinate,
        DIM extends DimensionType<COORD>,
        MOVE extends PieceMove
        >
{

    public final GameStateHolder state;

    public final GameController<TYPE, COORD, DIM, MOVE> game;

    public final SessionPlayer<TYPE, COORD, DIM, MOVE> player;

    /**
     * The ResolvableValue that GameClock resolves with its timer; read it with get() once it has
     * been resolved.
     */
    public final ResolvableValue<com.rensalix.scheduling.GameClock> timer;

    public final GameMatchController<MOVE> controller;

    public final TurnManager<TYPE, COORD, DIM, MOVE> turnManager;

    private final MoveLog<MOVE> moveLog;

    public SessionContext(
            GameStateHolder state,
            SessionPlayer<TYPE, COORD, DIM, MOVE> player,
            ResolvableValue<com.rensalix.scheduling.GameClock> timer,
            GameController<TYPE, COORD, DIM, MOVE> game,
            GameMatchController<MOVE> controller, TurnManager<TYPE, COORD, DIM, MOVE> turnManager,
            MoveLog<MOVE> moveLog)
    {

        this.state = state;
        this.game = game;

        this.player = player;

        this.timer = timer;

        this.controller = controller;
        this.turnManager = turnManager;
        this.moveLog = moveLog;

    }

}
