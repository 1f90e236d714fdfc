/*
 * Runs when the board view resolves: it marks the LastMoveView ready before anything else, because
 * refresh checks that flag. It then stores the board as the view's state and draws the highlights
 * at once. Finally it registers refresh as a layout listener, so the highlights are redrawn on
 * every layout change.
 */
package com.rensalix.provider;

import com.rensalix.board3.BoardActor;
import com.rensalix.board3.BoardView;
import com.rensalix.util.function.ValueConsumer;

final class LastMoveLoadCallback implements ValueConsumer {

    private final LastMoveView view;

    LastMoveLoadCallback(final LastMoveView view) {
        this.view = view;
    }

    @Override
    public final void accept(final Object value) {
        final BoardView state = (BoardView) value;
        if (!this.view.ready) {
            this.view.ready = true;
        }
        this.view.state = (BoardActor<?>)state;
        this.view.refresh();
        state.addLayoutListener(this.view::refresh);
    }
}
