/*
 * A move source typed by a kind of PieceMove; it declares no methods.
 */
package com.rensalix.moves;

import com.rensalix.serializable.move.PieceMove;

public interface MoveSource<MOVE extends PieceMove> {
}
