/*
 * Callback bound to a board screen whose accept ignores both arguments and changes nothing.
 */
package com.rensalix.stage;

import com.rensalix.util.function.PairConsumer;

final class NoOpStageAction implements PairConsumer {
    private final BoardStageScreen owner;

    NoOpStageAction(BoardStageScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object a, Object b) {
        // Do nothing
    }
}
