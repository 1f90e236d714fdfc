package com.rensalix.ai;

import com.rensalix.serializable.settings.AIDifficulty;

/**
 * Maps a difficulty level to a search depth, separately from DifficultyParams.
 */
public interface DepthPolicy {
    /**
     * Gets the ply depth the engine should be searching at.
     */
    int getDepth(AIDifficulty level);
}
