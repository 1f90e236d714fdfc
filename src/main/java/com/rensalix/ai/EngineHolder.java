package com.rensalix.ai;

import com.rensalix.serializable.move.PieceMove;

public final class EngineHolder<MOVE extends PieceMove> {
    final MoveEngine<MOVE> engine;

    public EngineHolder(MoveEngine<MOVE> engine) {
        this.engine = engine;
    }
}
