package com.rensalix.session;

import com.google.common.collect.ImmutableList;
import com.rensalix.contract.ActivePlayer;
import com.rensalix.contract.PlayerProvider;
import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.movecodec.MoveCodec;
import com.rensalix.piece.PieceType;
import com.rensalix.player.OnlineMatch;
import com.rensalix.player.MoveOutcome;
import com.rensalix.player.MoveValidator;
import com.rensalix.player.OnlinePlayerResult;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

public final class OnlineGameController<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
    implements PlayerProvider {
  public final Logger logger;
  public final GamePersistence<TYPE, COORD, DIM, MOVE> turnSource;
  private final GameEndHandler<TYPE, COORD, DIM, MOVE> resumeDecider;
  public final GameStateHolder gameHolder;
  public final GameClock<TYPE, COORD, DIM, MOVE> clockSource;
  public final EventBus<Event> eventBus;
  private final MatchRunner<MOVE> saver;
  public final TurnManager<TYPE, COORD, DIM, MOVE> turnManager;
  private final GameSession<TYPE, COORD, DIM, MOVE> session;
  public final MoveValidator<MOVE> players;

  public final ActivePlayer sideResolver;
  public final MoveCodec<MOVE> moveSource;

  public OnlineGameController(
      final LoggerFactory loggerFactory,
      final GamePersistence<TYPE, COORD, DIM, MOVE> turnSource,
      final GameEndHandler<TYPE, COORD, DIM, MOVE> resumeDecider,
      final GameStateHolder gameHolder,
      final GameClock<TYPE, COORD, DIM, MOVE> clockSource,
      final EventBus<Event> eventBus,
      final MatchRunner<MOVE> saver,
      final TurnManager<TYPE, COORD, DIM, MOVE> turnManager,
      final GameSession<TYPE, COORD, DIM, MOVE> session,
      final MoveValidator<MOVE> players,
      final ActivePlayer sideResolver,
      final MoveCodec<MOVE> moveSource) {

    this.logger = loggerFactory.createLogger(this.getClass());
    this.turnSource = turnSource;
    this.resumeDecider = resumeDecider;
    this.gameHolder = gameHolder;
    this.clockSource = clockSource;
    this.eventBus = eventBus;
    this.saver = saver;
    this.turnManager = turnManager;
    this.session = session;
    this.players = players;
    this.sideResolver = sideResolver;
    this.moveSource = moveSource;
  }

  @Override
  public final MoveOutcome getPlayer() {
    final OnlineMatch gameState = this.gameHolder.getState().result.withData(this.turnSource.toBytes());

    final OnlinePlayerResult firstPlayer;
    final OnlinePlayerResult secondPlayer;

    final GameSide outcomeSide = this.resumeDecider.determineResult().side;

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

    return new MoveOutcome(gameState, ImmutableList.of(firstPlayer, secondPlayer));
  }

  public final void updatePlayers(final OnlineMatch gameState) {
    this.gameHolder.getState().result = gameState;
    this.saver.requestStats();
  }
}
