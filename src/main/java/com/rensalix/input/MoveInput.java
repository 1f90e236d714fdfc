/*
 * Turns a local player's board input, or a list of moves carrying a turn token and game id, into
 * played and animated moves. move builds one move from two cells and sends it through
 * validateMoves with the player's own token and game id. validateMoves plays the moves through the
 * move handler in order and sets the clock's busy flag. animate then plays the results back one by
 * one through renderer callbacks, and clears busy and resets the handler only after the last one.
 * While busy is set, every further call is refused.
 */
package com.rensalix.input;

import com.google.common.collect.ImmutableList;
import com.rensalix.contract.ActivePlayer;
import com.rensalix.contract.GameState;
import com.rensalix.contract.MoveHandler;
import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.event.InvalidMoveEvent;
import com.rensalix.player.MoveValidator;
import com.rensalix.provider.MoveRenderer;
import com.rensalix.provider.Product;
import com.rensalix.scheduling.GameClock;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.u.observable.ResolvableValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the moves of the players: checks the turn token and game id, plays each move through the move handler,
 * animates it, then starts the next turn.
 */
public final class MoveInput<MOVE extends PieceMove, RENDER extends Product>
        implements MoveValidator<MOVE>, com.rensalix.move.MoveValidator<Cell> {

    private final MoveHandler<MOVE> moveHandler;
    private final ActivePlayer player;
    private final GameState gameState;
    private final MoveRenderer<RENDER> renderer;
    /**
     * Resolved again on each use; validateMoves and animate both go through it to reach the same
     * clock's busy flag.
     */
    private final ResolvableValue<GameClock> timer;
    private final EventBus<Event> eventBus;

    public MoveInput(MoveHandler<MOVE> moveHandler, ActivePlayer player, GameState gameState, MoveRenderer<RENDER> renderer,
                     ResolvableValue<GameClock> timer, EventBus<Event> eventBus) {
        this.moveHandler = moveHandler;
        this.player = player;
        this.gameState = gameState;
        this.renderer = renderer;
        this.timer = timer;
        this.eventBus = eventBus;
    }

    @Override
    public boolean move(final Cell from, final Cell to) {
        // Remote players' moves arrive through validateMove or validateMoves instead, with their
        // own token and game id.
        if (!this.player.isLocal()) {
            return false;
        }
        @SuppressWarnings("unchecked")
        final MOVE move = (MOVE) CheckersPieceMove.createUI(from, to);
        // Passing the player's own token and id means the check in validateMoves can fail here
        // only on a busy clock or a finished game.
        final boolean played = validateMove(this.player.getTurnToken(), this.player.getGameId(), move);
        if (!played) {
            this.eventBus.post(new InvalidMoveEvent());
        }
        return played;
    }

    @Override
    public boolean validateMove(final String turnToken, final String gameId, final MOVE move) {
        return validateMoves(turnToken, gameId, ImmutableList.of(move));
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean validateMoves(final String turnToken, final String gameId, final List<MOVE> moves) {
        final GameClock clock = this.timer.get();
        // Each of these checks refuses the whole list before any move reaches the handler, so
        // nothing is played or animated.
        if (clock.isBusy() || this.gameState.isGameOver() || !turnToken.equals(this.player.getTurnToken()) || !gameId.equals(this.player.getGameId())) {
            return false;
        }
        final List<RENDER> results = new ArrayList<>();
        for (final MOVE move : moves) {
            final RENDER result = (RENDER) this.moveHandler.handleMove(move);
            // A null from the handler stops the list. For three moves where the second gives null,
            // results holds one entry.
            if (result == null) {
                break;
            }
            results.add(result);
        }
        if (results.isEmpty()) {
            return false;
        }
        // Set before animating, so input that arrives while the animation plays is refused until
        // animate reaches the end.
        clock.busy = true;
        animate(results, 0);
        // In the three-move example, the first move is still played and animated, but the result
        // is false.
        return results.size() == moves.size();
    }

    private void animate(final List<RENDER> results, final int index) {
        // The end of the chain. Busy is cleared only here, after the renderer has called back for
        // every result; an empty list never gets here because of the check above.
        if (index == results.size()) {
            this.timer.get().busy = false;
            this.moveHandler.reset();
        } else {
            // Recursion through the callback: the next index starts only when the renderer reports
            // the current animation done.
            this.renderer.animate(results.get(index), () -> animate(results, index + 1));
        }
    }
}
