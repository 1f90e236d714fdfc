package com.rensalix.marker;

import com.rensalix.serializable.tile.Coordinate;

/**
 * Logical component representing UI to show the last-selected cell
 */
public interface CellMarker<COORD extends Coordinate> {

    /**
     * Marks the given cell as selected and shows the marker there.
     */
    void select(COORD cell);

    void deselect(COORD cell);

    void hide();
}
