/*
 * An empty MoveSource for CheckersPieceMove that adds no members.
 */
package com.rensalix.moves;

import com.rensalix.serializable.checkers.referee.CheckersPieceMove;

public final class MoveSourceFactory implements MoveSource<CheckersPieceMove> {
}
