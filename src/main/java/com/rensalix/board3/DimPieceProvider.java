/*
 * Supplies a new scene2d action that fades an actor to half opacity over 0.2 s and then waits 0.1
 * s, both durations scaled by the board's Scaler.
 */
package com.rensalix.board3;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.rensalix.util.function.ValueSupplier;

final class DimPieceProvider implements ValueSupplier {

    private final BoardActor board;

    DimPieceProvider(BoardActor board) {
        this.board = board;
    }

    @Override
    public final Object supply() {
        BoardActor<?> board = this.board;
        return Actions.sequence(
                Actions.alpha(0.5F, board.factory.timing.scale(0.2F)),
                Actions.delay(board.factory.timing.scale(0.1F))
        );
    }
}
