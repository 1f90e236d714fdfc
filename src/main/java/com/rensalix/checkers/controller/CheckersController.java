/*
 * Drives a checkers game. Moves are cast to checkers moves and passed to the base controller, and
 * createMoveResult turns one move into a Product by comparing the board before and after the move
 * is applied to the shared CheckersState. The same state object is exposed through getGame and the
 * public state field, so every applied move changes what both of them see.
 */
package com.rensalix.checkers.controller;

import com.rensalix.board2.BoardView;
import com.rensalix.checkers.game.CheckersGame;
import com.rensalix.checkers.game.CheckersState;
import com.rensalix.game.controller.AbstractGameController;
import com.rensalix.game.controller.GameState;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.provider.MoveResult;
import com.rensalix.provider.MoveResultBuilder;
import com.rensalix.provider.Product;
import com.rensalix.referee.GameModel;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.checkers.referee.CheckersPieceMoveExtra;
import com.rensalix.serializable.move.PieceMove;

public final class CheckersController extends AbstractGameController {
    private final MoveResultBuilder.Builder factory;
    public final CheckersState state;

    @Override
    public GameModel getGame() {
        return state;
    }

    @Override
    public Product createMoveResult(final PieceMove move) {
        final CheckersPieceMove m = (CheckersPieceMove) move;

        // in the order they should be invoked
        final CheckersPieceMoveExtra moveExtra = state.getMoveExtra(m);
        // The copy is taken before apply, so from keeps the pre-move board while to is read
        // afterwards. getMoveExtra is also called before apply, so it sees the position the move
        // starts from.
        final BoardView from = state.getBoardView().copy();
        state.apply(m);
        final BoardView to = state.getBoardView();
        final boolean removesCapturedAtOnce = state.getRuleSet().removesCapturedAtOnce;

        return factory.create(from, to, moveExtra, removesCapturedAtOnce).produce();
    }

    @Override public Product tryMove(final PieceMove move) {
        final CheckersPieceMove m = (CheckersPieceMove) move;
        return executeMove(m);
    }

    @Override
    public GameState copy() {
        // The copy requires state to be a CheckersGame; otherwise the cast throws
        // ClassCastException. The new controller shares this controller's logger factory and
        // result builder.
        return new CheckersController(loggerFactory, ((CheckersGame) state).copy(), factory);
    }

    public CheckersController(
            final LoggerFactory loggerFactory,
            final CheckersState state, final MoveResultBuilder.Builder factory
    ) {
        super(loggerFactory, state);

        this.state = state;
        this.factory = factory;
    }

    /**
     * Runs the move through the base tryMove and casts the resulting Product to MoveResult.
     */
    public MoveResult executeMove(final CheckersPieceMove move) {
        return (MoveResult) super.tryMove(move);
    }
}
