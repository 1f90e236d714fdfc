/*
 * Contract for feeding tapped coordinates in and clearing the selection.
 */
package com.rensalix.input;

import com.rensalix.serializable.tile.Coordinate;

public interface SelectionHandler<COORD extends Coordinate> {
    void select(COORD coordinate);
    void reset();
}
