/*
 * Maps a difficulty to a search depth with the same 1, 3, 5, 7 values as CheckersDifficultyParams.
 */
package com.rensalix.ai;

import com.rensalix.serializable.settings.AIDifficulty;

public final class DefaultDepthPolicy implements DepthPolicy {
    @Override
    public final int getDepth(AIDifficulty difficulty) {
        return AIDifficulty.get(difficulty, 1, 3, 5, 7);
    }
}
