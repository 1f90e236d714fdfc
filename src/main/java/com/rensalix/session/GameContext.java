/*
 * Computes end-of-game scores from the shared match state and records wins on leaderboards.
 * judgeAndUpdateStats derives a score without side effects. updateBestScoreWithResult is gated by
 * the judging config; it marks each game in flag storage, then submits to the single-player or
 * multiplayer board and posts a progress event for AI wins. Both methods read the match from the
 * state holder, which must already hold one.
 */
package com.rensalix.session;

import com.rensalix.ai.DepthPolicy;
import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.event.NewProgressScoreEvent;
import com.rensalix.gameservices.GameServices;
import com.rensalix.gameservices.leaderboard.LeaderboardScope;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.result.GameResult;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.storage.FlagStorage;

public final class GameContext {

  final Logger logger;
  final GameServices leaderboard;
  final DepthPolicy scoring;
  final FlagStorage storage;
  final GameStateHolder stateHolder;
  final JudgingConfig judging;
  final EventBus<Event> eventBus;

  public GameContext(LoggerFactory loggerFactory, GameServices leaderboard,
                      DepthPolicy scoring, FlagStorage storage,
                      GameStateHolder stateHolder, JudgingConfig judging,
                      EventBus<Event> eventBus) {
    this.logger = loggerFactory.createLogger(this.getClass());
    this.leaderboard = leaderboard;
    this.scoring = scoring;
    this.storage = storage;
    this.stateHolder = stateHolder;
    this.judging = judging;
    this.eventBus = eventBus;
  }

  /**
   * Yields the depth for the configured difficulty when the result has a side and that side's
   * opponent is AI-controlled, and null otherwise. Nothing is stored, submitted or posted here.
   */
  final Integer judgeAndUpdateStats(GameResult result) {
    GameSide side = result.side;
    Integer score;
    if (side != null) {
      GameMatch state = this.stateHolder.getState();
      GameSide humanSide = side.opponent();
      if (state.settings.isAI(humanSide)) {
        AIDifficulty difficulty = state.settings.getDifficulty();
        score = this.scoring.getDepth(difficulty);
      }
      else {
        score = null;
      }
    }
    else {
      score = null;
    }
    return score;
  }

  final void updateBestScoreWithResult(GameResult result) {
    // With judging disabled, no flag is written and no score is submitted.
    if (this.judging.enabled) {
      GameSide side = result.side;
      if (side != null) {
        GameMatch state = this.stateHolder.getState();
        // Only a result whose side is human-controlled is scored; any other side changes nothing.
        if (state.settings.isHuman(side)) {
          // Each finished game is scored at most once.
          String key = "store_judged_" + state.gameId;
          this.logger.log("Store Judge Key %s", key);
          if (this.storage.hasFlag(key)) {
            this.logger.log("Score for game %s is already judged.", state.gameId);
          }
          else {
            // The flag is set before any submit, so the game counts as judged even if a later step
            // throws, and it is not scored again.
            this.storage.setFlag(key);
            side = side.opponent();
            if (state.settings.isAI(side)) {
              AIDifficulty difficulty = state.settings.getDifficulty();
              long previous = this.leaderboard.getScore(LeaderboardScope.SINGLE);
              // The single-player score accumulates: a previous total of 12 plus a depth of 3
              // submits 15.
              long newScore = previous + this.scoring.getDepth(difficulty);
              this.logger.log("Won AI %s, new best score = %d", difficulty, newScore);
              this.leaderboard.submitScore(LeaderboardScope.SINGLE, newScore);
              // The event carries both the old and new totals, so listeners can show the gain.
              this.eventBus.post(new NewProgressScoreEvent(previous, newScore));
            }
            else if (state.settings.isNetworkPlayer(side)) {
              // Only a stored result marked finished counts as ranked. A missing result is treated
              // as a friendly game and leaves the board unchanged.
              boolean ranked = state.result != null && state.result.finished;
              if (ranked) {
                // The multiplayer board counts wins, adding one for each ranked win.
                long newScore = this.leaderboard.getScore(LeaderboardScope.MULTIPLAYER) + 1;
                this.logger.log("Won an online match, new best score = %d", newScore);
                this.leaderboard.submitScore(LeaderboardScope.MULTIPLAYER, newScore);
              }
              else {
                this.logger.log("Won an online match, but it was a friendly game. Do not update score.");
              }
            }
          }
        }
      }
    }
  }

  /**
   * Switch for leaderboard updates. The no-argument constructor always enables it.
   */
  public static final class JudgingConfig {

    final boolean enabled;


    public JudgingConfig() {
      this.enabled = true;
    }
  }
}
