package com.rensalix.ai;

import com.rensalix.serializable.settings.AIDifficulty;

/**
 * Read by EngineFactory. FallbackEngine passes the random move chance to Randoms.chance.
 */
public interface DifficultyParams {
    /**
     * Gets the ply depth the engine should be searching at.
     */
    int getSearchDepth(AIDifficulty level);

    /**
     * Gets the chance that the fallback engine is used instead of the default engine.
     */
    int getRandomMoveChance(AIDifficulty level);

    /**
     * Gets the maximum number of random fallbacks the engine will employ.
     */
    int getMaxFallbacks(AIDifficulty level);
}
