/*
 * Decides whether a match is over by merging the board result with clock timeouts, and runs the
 * end-of-game sequence. onGameOver computes a score, posts a game-ended event, resets and notifies
 * the match runner, and stops the clock. It then updates leaderboards, requests fresh stats and
 * finally finishes the shared match state, which must be present throughout.
 */
package com.rensalix.session;

import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.event.TwoPlayerGameEndedEvent;
import com.rensalix.game.controller.GameController;
import com.rensalix.piece.PieceType;
import com.rensalix.result.GameResult;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.u.observable.ResolvableValue;

public final class GameEndHandler<TYPE extends PieceType, COORD extends Coordinate,
        DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements com.rensalix.contract.GameState {

  private final GameController<TYPE, COORD, DIM, MOVE> game;
  private final MatchRunner<MOVE> matchRunner;
  private final GameContext context;
  private final ResolvableValue<com.rensalix.scheduling.GameClock> timer;
  private final EventBus<Event> eventBus;
  private final GameStateHolder stateHolder;

  public GameEndHandler(GameController<TYPE, COORD, DIM, MOVE> game, MatchRunner<MOVE> matchRunner,
                        GameContext context, ResolvableValue<com.rensalix.scheduling.GameClock> timer, EventBus<Event> eventBus,
                        GameStateHolder stateHolder) {
    this.game = game;
    this.matchRunner = matchRunner;
    this.context = context;
    this.timer = timer;
    this.eventBus = eventBus;
    this.stateHolder = stateHolder;
  }

  /**
   * A board result takes priority over the clock. When the board is undecided, FIRST running out
   * of time makes SECOND the winner, and this is checked before SECOND runs out; otherwise the
   * match stays in progress.
   */
  public final GameResult determineResult() {
    GameResult result = this.game.getResult();
    if (!result.isOver()) {
      if (this.timer.get().isSideOutOfTime(GameSide.FIRST)) {
        result = GameResult.winner(GameSide.SECOND);
      }
      else if (this.timer.get().isSideOutOfTime(GameSide.SECOND)) {
        result = GameResult.winner(GameSide.FIRST);
      }
      else {
        result = GameResult.inProgress();
      }
    }
    return result;
  }

  public final void onGameOver() {
    GameMatch state = this.stateHolder.getState();
    // The result is recomputed here, so a clock timeout still produces a winner for scoring and
    // callbacks.
    GameResult result = this.determineResult();
    Integer score = this.context.judgeAndUpdateStats(result);
    this.eventBus.post(new TwoPlayerGameEndedEvent(state.settings, result, score));
    this.matchRunner.resetStats();
    this.matchRunner.callback.get().onToggled(false, false);
    this.matchRunner.callback.get().onGameResult(result, score);
    // The clock is stopped only after both callbacks run, so they see it still marked running.
    this.timer.get().running = false;
    // The leaderboard is updated after the stats reset and before requestStats, so the stats
    // request is issued after any score submit.
    this.context.updateBestScoreWithResult(result);
    this.matchRunner.requestStats();
    // The match is finished last, after every earlier step has read its settings and result.
    state.finish();
  }

  @Override
  public final boolean isGameOver() {
    // Recomputes the result on each call and consults the clock, so a timeout alone counts as game
    // over.
    return determineResult().isOver();
  }
}
