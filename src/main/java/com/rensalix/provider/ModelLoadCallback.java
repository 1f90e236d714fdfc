package com.rensalix.provider;

import com.rensalix.board3.BoardActor;
import com.rensalix.board3.BoardDisplay;
import com.rensalix.util.function.ValueConsumer;

final class ModelLoadCallback implements ValueConsumer {

    private final MoveHintsView view;

    ModelLoadCallback(final MoveHintsView view) {
        this.view = view;
    }

    @Override
    public final void onLoaded(final Object value) {
        final BoardDisplay state = (BoardDisplay) value;
        if (!this.view.initialized) {
            this.view.initialized = true;
        }
        this.view.board = (BoardActor<?>)state;
        this.view.updatePositions();
        state.whenReady(this.view::updatePositions);
    }
}
