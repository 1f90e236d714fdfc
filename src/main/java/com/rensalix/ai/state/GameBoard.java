package com.rensalix.ai.state;

import java.util.List;

public interface GameBoard {
    List<ScoredMove> getMoves();
    void applyMove(ScoredMove move);
    void undoMove();
}
