/*
 * Keeps one selected cell and turns each tapped coordinate into a selection or a move. A
 * selectable coordinate replaces the selection and is marked. Otherwise, if a selection is held,
 * the validator is asked to move it to the coordinate; if nothing is held, the marker deselects
 * the coordinate.
 */
package com.rensalix.input;

import com.rensalix.marker.CellMarker;
import com.rensalix.move.MoveValidator;
import com.rensalix.provider.Token;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.validation.CellPredicate;

public final class SelectionController<COORD extends Coordinate> implements SelectionHandler<COORD> {
    private final CellPredicate<COORD> selectable;
    private final CellMarker<COORD> callbacks;
    private final MoveValidator<COORD> moveValidator;
    private final Token context;

    /**
     * Null when nothing is selected; only select sets it to a value.
     */
    private COORD selected;

    public SelectionController(CellPredicate<COORD> selectable,
                               CellMarker<COORD> callbacks,
                               MoveValidator<COORD> moveValidator,
                               Token context) {
        this.selectable = selectable;
        this.callbacks = callbacks;
        this.moveValidator = moveValidator;
        this.context = context;
    }

    @Override
    public final void select(COORD coordinate) {
        if (selectable.test(coordinate)) {
            selected = coordinate;
            callbacks.select(coordinate);
        } else if (selected != null) {
            if (moveValidator.move(selected, coordinate)) {
                // On a failed move the selection stays, so another target can be tried.
                selected = null;
            }
        } else {
            callbacks.deselect(coordinate);
        }
    }

    @Override
    public final void reset() {
        selected = null;
        callbacks.hide();
    }
}
