/*
 * Chooses a move by delegating to one of two engines. Early in a game it may use the fallback
 * engine by random chance, up to maxFallbacks times; otherwise it runs the default engine and
 * switches to the fallback only when that throws AIException. The only changing state is a
 * per-instance counter of random fallbacks.
 */
package com.rensalix.ai;

import com.rensalix.game.controller.GameState;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.random.Randoms;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;

public final class FallbackEngine<M extends PieceMove> implements MoveEngine<M> {
    private final Logger logger;
    private final MoveEngine<M> defaultEngine;
    private final MoveEngine<M> fallbackEngine;
    private final int fallbackDepthLimit;
    private final int randomChance;
    private final int maxFallbacks;

    /**
     * Counts only random fallbacks. Fallbacks caused by an exception don't increase it, so they
     * have no cap.
     */
    int fallbackCount;

    public FallbackEngine(LoggerFactory loggerFactory,
            MoveEngine<M> defaultEngine,
            MoveEngine<M> fallbackEngine,
            int randomChance,
            int maxFallbacks) {
        this.logger = loggerFactory.createLogger(getClass());
        this.defaultEngine = defaultEngine;
        this.fallbackEngine = fallbackEngine;
        this.randomChance = randomChance;
        this.maxFallbacks = maxFallbacks;
        // Fixed: random fallbacks are only tried while gameState.getMoveCount() is 14 or less.
        this.fallbackDepthLimit = 14;
    }

    @Override
    public final M chooseMove(GameState<?, ?, ?> gameState, GameSide side, TimeProfile timeProfile) {
        M result;
        // The checks short-circuit, so Randoms.chance is only drawn when the cap and move-count
        // tests pass. With maxFallbacks 0 the fallback is never picked at random; with 2, only the
        // first two winning draws use it.
        if (fallbackCount < maxFallbacks
                && gameState.getMoveCount() <= fallbackDepthLimit
                && Randoms.chance(randomChance)) {
            fallbackCount++;
            logger.log("Invoke the fallback engine by random chance.");
            result = fallbackEngine.chooseMove(gameState, side, timeProfile);
        } else {
            try {
                logger.log("Invoke the default AI engine.");
                result = defaultEngine.chooseMove(gameState, side, timeProfile);
            } catch (AIException e) {
                // try the fallback engine
                logger.log("Invoke the fallback engine due to exception in the default engine %s.", e);
                // Only AIException is caught. Other exceptions from the default engine, and any
                // exception thrown by the fallback here, reach the caller.
                result = fallbackEngine.chooseMove(gameState, side, timeProfile);
            }
        }
        return result;
    }
}
