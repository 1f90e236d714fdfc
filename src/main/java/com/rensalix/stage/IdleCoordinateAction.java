/*
 * Two-argument callback whose accept ignores both arguments, so invoking it leaves the selection
 * unchanged.
 */
package com.rensalix.stage;

import com.rensalix.input.SelectionHandler;
import com.rensalix.util.function.PairConsumer;

final class IdleCoordinateAction implements PairConsumer {
    private final SelectionHandler target;

    IdleCoordinateAction(SelectionHandler target) {
        this.target = target;
    }

    @Override
    public final void accept(Object a, Object b) {
        // Do nothing
    }
}
