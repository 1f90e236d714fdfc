/*
 * An empty MoveLog with no state or behavior, usable wherever a MoveLog is required.
 */
package com.rensalix.session;

import com.rensalix.serializable.move.PieceMove;

public final class NullMoveLog<MOVE extends PieceMove> implements MoveLog<MOVE>
{
}
