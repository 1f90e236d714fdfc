/*
 * A search position that lists scored moves, applies one and can undo the last.
 */
package com.rensalix.ai.state;

import java.util.List;

public interface SearchNode {
    List<ScoredMove> getMoves();
    void applyMove(ScoredMove move);
    boolean undoMove();
}
