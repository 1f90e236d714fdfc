/*
 * A computer-controlled player that picks a move on a background executor and hands it to a
 * callback executor for validation. requestMove cancels any earlier search, snapshots the game
 * state and submits a task that asks the move engine for a move. The move is then checked by a
 * freshly obtained MoveValidator on the callback executor. Failures, whether the engine throws or
 * the validator rejects the move, are logged and posted as two events on the event bus. stop and
 * onGameFinished cancel the pending search by interrupting it.
 */
package com.rensalix.player;

import com.rensalix.ai.AIException;
import com.rensalix.ai.MoveEngine;
import com.rensalix.event.AiErrorEvent;
import com.rensalix.event.GameExceptionEvent;
import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.game.controller.GameState;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import javax.inject.Provider;

public final class AiPlayer<MOVE extends PieceMove> extends Player {

    private final Logger logger;
    private final EventBus<Event> eventBus;
    private final MoveEngine<MOVE> ai;
    private final ExecutorService executor;
    private final Executor callbackExecutor;
    private final Provider<MoveValidator<MOVE>> moveValidatorProvider;
    /**
     * Holds the handle of the last submitted search. It is replaced on each requestMove and never
     * cleared, so stop may cancel an already finished task, which has no effect.
     */
    private Future<?> pendingMove;

    public AiPlayer(
            LoggerFactory logger,
            ExecutorService executor,
            Executor callbackExecutor,
            Provider<MoveValidator<MOVE>> moveValidatorProvider,
            EventBus<Event> eventBus,
            GameSide side,
            String gameId,
            MoveEngine<MOVE> ai
    ) {
        super(side, gameId);
        this.logger = logger.createLogger(this.getClass());
        this.eventBus = eventBus;
        this.ai = ai;
        this.executor = executor;
        this.callbackExecutor = callbackExecutor;
        this.moveValidatorProvider = moveValidatorProvider;
    }

    @Override
    public void requestMove(String turnToken, GameState<?, ?, ?> gameState, TimeProfile timeProfile) {
        // Cancels any search still running from an earlier request before starting a new one.
        // Cancelling interrupts the worker thread, so it only stops a running search if the engine
        // reacts to interruption.
        stop();
        // The engine is given the result of copy(), taken before the task is submitted, rather
        // than the state object passed in.
        GameState<?, ?, ?> stateCopy = gameState.copy();
        // Run in the background
        pendingMove = executor.submit(() -> {
            try {
                // Runs on an executor thread. Any RuntimeException from the engine is caught below
                // and reported, instead of being left inside the Future, which this class never
                // reads.
                MOVE move = ai.chooseMove(stateCopy, side, timeProfile);
                // Validation runs on the callback executor, so it happens on that executor's
                // thread rather than the search thread.
                callbackExecutor.execute(() -> {
                    // A new validator is fetched from the provider for each move instead of one
                    // being held from construction.
                    MoveValidator<MOVE> moveValidator = moveValidatorProvider.get();
                    // The turn token and game id from the request go along with the move. A false
                    // result is reported as an AIException through the same path as engine
                    // failures.
                    if (!moveValidator.validateMove(turnToken, gameId, move)) {
                        // This means the AI made an invalid move
                        reportError(new AIException("AI made an invalid move: " + move));
                    }
                });
            } catch (RuntimeException e) {
                // Only exceptions thrown while choosing the move or handing off to the callback
                // executor land here. Exceptions inside the callback lambda run on the callback
                // executor and are not caught by this block.
                reportError(e);
            }
        });
    }

    /**
     * Can run on either the search thread or the callback thread. It posts AiErrorEvent first,
     * then a GameExceptionEvent tagged "AI" that carries the exception.
     */
    private void reportError(RuntimeException e) {
        logger.log("AI player throw an exception %s", e);
        eventBus.post(new AiErrorEvent());
        eventBus.post(new GameExceptionEvent("AI", e));
    }

    @Override
    public void onGameFinished() {
        stop();
    }

    @Override
    public void stop() {
        // There is nothing to cancel before the first requestMove.
        if (pendingMove != null) {
            logger.log("Stop AI player's thinking for game id %s", gameId);
            pendingMove.cancel(true);
        }
    }

    /**
     * Holds the shared dependencies for building AiPlayer instances. It has no create method, so
     * callers read its public fields and supply the side, game id and engine themselves.
     */
    public static final class AiPlayerFactory<MOVE extends PieceMove> {

        public final LoggerFactory loggerFactory;
        public final ExecutorService executor;
        public final Executor callbackExecutor;
        public final Provider<MoveValidator<MOVE>> moveValidatorProvider;
        public final EventBus<Event> eventBus;

        public AiPlayerFactory(
                LoggerFactory loggerFactory,
                ExecutorService executor,
                Executor callbackExecutor,
                Provider<MoveValidator<MOVE>> moveValidatorProvider,
                EventBus<Event> eventBus
        ) {
            this.loggerFactory = loggerFactory;
            this.executor = executor;
            this.callbackExecutor = callbackExecutor;
            this.moveValidatorProvider = moveValidatorProvider;
            this.eventBus = eventBus;
        }
    }
}
