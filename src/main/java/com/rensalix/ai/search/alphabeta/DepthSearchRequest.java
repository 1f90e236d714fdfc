/*
 * Extends the base search request with a depth and optional root moves. AlphaBetaSearch treats
 * depth - 1 as the root and, when moves is present, searches those moves there instead of
 * generating them.
 */
package com.rensalix.ai.search.alphabeta;

import com.google.common.base.Optional;
import com.rensalix.ai.moves.MoveGenerator;
import com.rensalix.ai.search2.SearchRequest;
import com.rensalix.ai.state.SearchNode;
import com.rensalix.ai.state.ScoredMove;

import java.util.List;

public final class DepthSearchRequest extends SearchRequest {
    public final int depth;
    final Optional<List<ScoredMove>> moves;

    public DepthSearchRequest(SearchNode board, long timeLimit, Optional<MoveGenerator> generator, int depth, Optional<List<ScoredMove>> moves) {
        super(board, timeLimit, generator);
        this.depth = depth;
        this.moves = moves;
    }
}
