/*
 * Contract for building a move engine configured for a given difficulty level.
 */
package com.rensalix.ai;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;

public interface MoveEngineFactory<M extends PieceMove> {
    /**
     * Creates a move selection engine.
     */
    MoveEngine<M> createEngine(AIDifficulty difficulty);
}
