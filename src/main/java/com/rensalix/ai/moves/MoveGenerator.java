package com.rensalix.ai.moves;

import com.rensalix.ai.state.GameBoard;
import com.rensalix.ai.state.ScoredMove;

import java.util.List;

public interface MoveGenerator {
    List<ScoredMove> generate(GameBoard board);
}
