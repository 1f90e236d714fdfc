package com.rensalix.piece;

import com.rensalix.util.factory.Sized;

/**
 * A kind of piece that stands on a board; its size is its index on the board grids.
 */
public interface PieceType extends Sized {

    default int getIndex() {
        return size();
    }
}
