/*
 * Wraps a game session and lets callers clear the pause flag on the session's clock.
 */
package com.rensalix.session;

import com.rensalix.piece.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

public final class GameSessionHolder<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {

  public final GameSession<TYPE, COORD, DIM, MOVE> session;


  public GameSessionHolder(GameSession<TYPE, COORD, DIM, MOVE> session) {
    this.session = session;
  }

  public final void clearLock() {
    // Resolves the timer on each call and clears only its paused flag, leaving the running flag
    // untouched.
    this.session.timer.get().paused = false;
  }
}
