/*
 * A marker interface with no methods, parameterized by the move type; SessionContext holds one.
 */
package com.rensalix.session;

import com.rensalix.serializable.move.PieceMove;

public interface MoveLog<MOVE extends PieceMove>
{

}
