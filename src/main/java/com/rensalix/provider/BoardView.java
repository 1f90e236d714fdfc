/*
 * Declares a board view that can be redrawn and cleared.
 */
package com.rensalix.provider;

import com.rensalix.serializable.tile.Coordinate;

public interface BoardView<COORD extends Coordinate> {

    /**
     * Redraws the view.
     */
    void refresh();

    void clear();
}
