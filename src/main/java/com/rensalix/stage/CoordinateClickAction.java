/*
 * Adapts a two-argument callback into a selection. The first argument is cast to Coordinate and
 * handed to the selection handler, and the second is ignored.
 */
package com.rensalix.stage;

import com.rensalix.input.SelectionHandler;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.util.function.PairConsumer;

final class CoordinateClickAction implements PairConsumer {
    private final SelectionHandler target;

    CoordinateClickAction(SelectionHandler target) {
        this.target = target;
    }

    @Override
    public final void accept(Object coord, Object b) {
        // A first argument that is not a Coordinate throws ClassCastException.
        target.select((Coordinate) coord);
    }
}
