/*
 * Reports the result of an online match and updates its online data. getOutcome reads the current
 * match from the shared GameStateHolder, attaches the serialized game data from GamePersistence,
 * and turns the winning side from GameEndHandler into a result for each player. updatePlayers
 * replaces the match's online data and then asks MatchRunner for stats. Both methods need a match
 * already stored in the holder.
 */
package com.rensalix.session;

import com.google.common.collect.ImmutableList;
import com.rensalix.contract.ActivePlayer;
import com.rensalix.contract.MatchOutcomeProvider;
import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.movecodec.MoveCodec;
import com.rensalix.piece.PieceType;
import com.rensalix.player.OnlineMatch;
import com.rensalix.player.MatchOutcome;
import com.rensalix.player.MoveValidator;
import com.rensalix.player.OnlinePlayerResult;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

/**
 * Serves as the MatchOutcomeProvider, so callers get the finished online match and the per-player
 * results from a single getOutcome call.
 */
public final class OnlineGameController<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
    implements MatchOutcomeProvider {
  public final Logger logger;
  public final GamePersistence<TYPE, COORD, DIM, MOVE> persistence;
  private final GameEndHandler<TYPE, COORD, DIM, MOVE> endHandler;
  public final GameStateHolder gameHolder;
  public final GameClock<TYPE, COORD, DIM, MOVE> clock;
  public final EventBus<Event> eventBus;
  private final MatchRunner<MOVE> matchRunner;
  public final TurnManager<TYPE, COORD, DIM, MOVE> turnManager;
  private final GameSession<TYPE, COORD, DIM, MOVE> session;
  public final MoveValidator<MOVE> moveValidator;

  public final ActivePlayer activePlayer;
  public final MoveCodec<MOVE> moveCodec;

  public OnlineGameController(
      final LoggerFactory loggerFactory,
      final GamePersistence<TYPE, COORD, DIM, MOVE> persistence,
      final GameEndHandler<TYPE, COORD, DIM, MOVE> endHandler,
      final GameStateHolder gameHolder,
      final GameClock<TYPE, COORD, DIM, MOVE> clock,
      final EventBus<Event> eventBus,
      final MatchRunner<MOVE> matchRunner,
      final TurnManager<TYPE, COORD, DIM, MOVE> turnManager,
      final GameSession<TYPE, COORD, DIM, MOVE> session,
      final MoveValidator<MOVE> moveValidator,
      final ActivePlayer activePlayer,
      final MoveCodec<MOVE> moveCodec) {

    this.logger = loggerFactory.createLogger(this.getClass());
    this.persistence = persistence;
    this.endHandler = endHandler;
    this.gameHolder = gameHolder;
    this.clock = clock;
    this.eventBus = eventBus;
    this.matchRunner = matchRunner;
    this.turnManager = turnManager;
    this.session = session;
    this.moveValidator = moveValidator;
    this.activePlayer = activePlayer;
    this.moveCodec = moveCodec;
  }

  @Override
  public final MatchOutcome getOutcome() {
    // Needs a current match whose online result is set. The returned match data carries the
    // current persisted bytes, so the reported state holds the game as it stands now.
    final OnlineMatch gameState = this.gameHolder.getState().result.withData(this.persistence.toBytes());

    final OnlinePlayerResult firstPlayer;
    final OnlinePlayerResult secondPlayer;

    // The side is taken from the end handler's current result when getOutcome is called.
    final GameSide outcomeSide = this.endHandler.determineResult().side;

    // A null side is reported as a tie for both players.
    if (outcomeSide == null) {
      firstPlayer = OnlinePlayerResult.TIE;
      secondPlayer = OnlinePlayerResult.TIE;
    } else if (outcomeSide == GameSide.FIRST) {
      firstPlayer = OnlinePlayerResult.WIN;
      secondPlayer = OnlinePlayerResult.LOSS;
    } else {
      firstPlayer = OnlinePlayerResult.LOSS;
      secondPlayer = OnlinePlayerResult.WIN;
    }

    // The list order is first player, then second player, matching the GameSide order used above.
    // For example, SECOND winning gives [LOSS, WIN].
    return new MatchOutcome(gameState, ImmutableList.of(firstPlayer, secondPlayer));
  }

  public final void updatePlayers(final OnlineMatch gameState) {
    // Replaces the held match's online data, which the next getOutcome call builds on.
    this.gameHolder.getState().result = gameState;
    // Stats are requested only after the new player data has been stored.
    this.matchRunner.requestStats();
  }
}
