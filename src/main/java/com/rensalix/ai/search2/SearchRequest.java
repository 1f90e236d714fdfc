/*
 * Holds the board to search, a time limit in milliseconds and an optional move generator; without
 * one, alphaBeta takes moves from board.getMoves().
 */
package com.rensalix.ai.search2;

import com.google.common.base.Optional;
import com.rensalix.ai.moves.MoveGenerator;
import com.rensalix.ai.state.SearchNode;

public class SearchRequest {
    public final long timeLimit;
    public final SearchNode board;
    public final Optional<MoveGenerator> generator;

    public SearchRequest(SearchNode board, long timeLimit, Optional<MoveGenerator> generator) {
        this.timeLimit = timeLimit;
        this.board = board;
        this.generator = generator;
    }
}
