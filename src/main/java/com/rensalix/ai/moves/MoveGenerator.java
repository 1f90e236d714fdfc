/*
 * Supplies the scored moves of a node; alpha-beta search uses it instead of board.getMoves().
 */
package com.rensalix.ai.moves;

import com.rensalix.ai.state.SearchNode;
import com.rensalix.ai.state.ScoredMove;

import java.util.List;

public interface MoveGenerator {
    List<ScoredMove> generate(SearchNode board);
}
