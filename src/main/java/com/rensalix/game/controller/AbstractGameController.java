/*
 * Game controller base that hands its queries and commands to one GameModel and keeps no game
 * state of its own: dimension, history, side, result, reset and undo all go to the model.
 * Subclasses supply only createMoveResult, which tryMove reaches after checking that the game is
 * running and the move is legal. loadGame replays a move list onto a reset model, but only when
 * the given dimension equals the current one.
 */
package com.rensalix.game.controller;

import com.google.common.base.Objects;
import com.rensalix.board2.ReadOnlyBoard;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.piece.PieceType;
import com.rensalix.provider.Product;
import com.rensalix.referee.GameModel;
import com.rensalix.result.GameResult;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.util.inject.Scopes;

import java.util.List;

public abstract class AbstractGameController<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
    implements GameController<TYPE, COORD, DIM, MOVE> {

  protected final LoggerFactory loggerFactory;
  protected final Logger logger;
  protected final GameModel<TYPE, COORD, DIM, MOVE> game;
  protected Scopes listener;

  protected AbstractGameController(LoggerFactory loggerFactory,
      GameModel<TYPE, COORD, DIM, MOVE> game) {
    this.loggerFactory = loggerFactory;
    // Named after the runtime subclass, since getClass() is used rather than a class literal.
    logger = loggerFactory.createLogger(getClass());
    this.game = game;
    listener = null;
  }

  @Override
  public final DIM getDimension() {
    return getBoardState().getDimension();
  }

  private ReadOnlyBoard<TYPE, COORD, DIM> getBoardState() {
    return game.getBoard();
  }

  @Override
  public final int getMoveCount() {
    return getMoves().size();
  }

  @Override
  public final boolean isFinished() {
    return game.isOver();
  }

  @Override
  public final void restart() {
    resetBoard();
  }

  private void resetBoard() {
    game.reset();
  }

  @Override
  public final GameSide getSide() {
    return game.getSide();
  }

  public GameModel<TYPE, COORD, DIM, MOVE> getGame() {
    return game;
  }

  @Override
  public final List<MOVE> getMoves() {
    return game.getHistory();
  }

  @Override
  public final GameResult getResult() {
    return game.getResult();
  }

  public final boolean isResultSuccessful() {
    return getResult().isOver();
  }

  @Override
  public final boolean loadGame(DIM dimension, List<MOVE> moves) {
    boolean success;
    // Compared through equals via Guava; a mismatch is logged, and the current game is neither
    // reset nor replayed.
    if (!Objects.equal(dimension, getCurrentDimension())) {
      logger.log(
          "Failed to load game due to dimension mismatch: other: %s vs current: %s",
          dimension.toString(),
          getCurrentDimension().toString());
      success = false;
    } else {
      // Reset first so the moves replay from the starting position instead of extending the
      // current history.
      resetBoard();
      StringBuilder stringBuilder = new StringBuilder();
      // Moves are applied in list order with no isLegal check here; an empty list still returns
      // true and leaves a fresh game.
      moves.forEach(move -> game.apply(move));
      success = true;
    }
    return success;
  }

  @Override
  public Product tryMove(MOVE move) {
    Product result;
    // A finished game or an illegal move gives null; nothing is applied here, so any change to the
    // model is left to createMoveResult.
    if (getResult().isOver() || !game.isLegal(move)) {
      result = null;
    } else {
      result = createMoveResult(move);
    }
    return result;
  }

  @Override
  public final boolean undo() {
    return game.undoMove();
  }

  private DIM getCurrentDimension() {
    return getBoardState().getDimension();
  }

  public abstract Product createMoveResult(MOVE move);
}
