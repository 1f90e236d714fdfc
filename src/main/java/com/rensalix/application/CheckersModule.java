/*
 * Module type for the checkers graph, fixing BoardGameBase to checkers piece types, checkers moves
 * and MoveResult.
 */
package com.rensalix.application;

import com.rensalix.checkers.models.CheckersPieceType;
import com.rensalix.factory.BoardGameBase;
import com.rensalix.provider.MoveResult;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;

public final class CheckersModule extends BoardGameBase<CheckersPieceType, CheckersPieceMove, MoveResult> {
}
