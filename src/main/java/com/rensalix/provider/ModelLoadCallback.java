/*
 * Runs when the board view resolves: it sets MoveHintsView.initialized first, because
 * updatePositions checks it. It then stores the board, positions any existing arrows, and
 * registers updatePositions as a layout listener, so the arrows move whenever the board lays out
 * again.
 */
package com.rensalix.provider;

import com.rensalix.board3.BoardActor;
import com.rensalix.board3.BoardView;
import com.rensalix.util.function.ValueConsumer;

final class ModelLoadCallback implements ValueConsumer {

    private final MoveHintsView view;

    ModelLoadCallback(final MoveHintsView view) {
        this.view = view;
    }

    @Override
    public final void accept(final Object value) {
        final BoardView state = (BoardView) value;
        if (!this.view.initialized) {
            this.view.initialized = true;
        }
        this.view.board = (BoardActor<?>)state;
        this.view.updatePositions();
        state.addLayoutListener(this.view::updatePositions);
    }
}
