package com.rensalix.session;

import com.rensalix.contract.ActivePlayer;
import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.movecodec.MoveCodec;
import com.rensalix.piece.PieceType;
import com.rensalix.player.MoveValidator;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OnlineGameControllerProvider<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
    implements Factory<OnlineGameController<TYPE, COORD, DIM, MOVE>> {
  private final Provider<LoggerFactory> logger;
  private final Provider<GamePersistence<TYPE, COORD, DIM, MOVE>> turnSource;
  private final Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> resumeDecider;
  private final Provider<GameStateHolder> gameHolder;
  private final Provider<GameClock<TYPE, COORD, DIM, MOVE>> clockSource;
  private final Provider<EventBus<Event>> eventBus;
  private final Provider<MatchRunner<MOVE>> saver;
  private final Provider<TurnManager<TYPE, COORD, DIM, MOVE>> turnManager;
  private final Provider<GameSession<TYPE, COORD, DIM, MOVE>> session;
  private final Provider<MoveValidator<MOVE>> players;

  private final Provider<ActivePlayer> sideResolver;
  private final Provider<MoveCodec<MOVE>> moveSource;

  @Override
  public final OnlineGameController<TYPE, COORD, DIM, MOVE> get() {
    return new OnlineGameController<>(this.logger.get(), this.turnSource.get(), this.resumeDecider.get(),
        this.gameHolder.get(), this.clockSource.get(), this.eventBus.get(), this.saver.get(),
        this.turnManager.get(), this.session.get(),
        this.players.get(), this.sideResolver.get(), this.moveSource.get());
  }

  public OnlineGameControllerProvider(
      final Provider<LoggerFactory> logger,
      final Provider<GamePersistence<TYPE, COORD, DIM, MOVE>> turnSource,
      final Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> resumeDecider,
      final Provider<GameStateHolder> gameHolder,
      final Provider<GameClock<TYPE, COORD, DIM, MOVE>> clockSource,
      final Provider<EventBus<Event>> eventBus,
      final Provider<MatchRunner<MOVE>> saver,
      final Provider<TurnManager<TYPE, COORD, DIM, MOVE>> turnManager,
      final Provider<GameSession<TYPE, COORD, DIM, MOVE>> session,
      final Provider<MoveValidator<MOVE>> players,
      final Provider<ActivePlayer> sideResolver,
      final Provider<MoveCodec<MOVE>> moveSource) {

    this.logger = logger;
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
}
