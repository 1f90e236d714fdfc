/*
 * Creates OnlineGameController instances for dependency injection. It keeps one Provider for each
 * controller dependency and resolves them all when get is called. It passes them to the
 * constructor in the order of its parameters.
 */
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

/**
 * The type parameters match the controller's, so the persistence, end handler, clock, turn manager
 * and session providers must agree on the same generic types.
 */
public final class OnlineGameControllerProvider<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
    implements Factory<OnlineGameController<TYPE, COORD, DIM, MOVE>> {
  /**
   * Holding Providers means that creating this factory builds none of the controller's
   * dependencies.
   */
  private final Provider<LoggerFactory> logger;
  private final Provider<GamePersistence<TYPE, COORD, DIM, MOVE>> persistence;
  private final Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> endHandler;
  private final Provider<GameStateHolder> gameHolder;
  private final Provider<GameClock<TYPE, COORD, DIM, MOVE>> clock;
  private final Provider<EventBus<Event>> eventBus;
  private final Provider<MatchRunner<MOVE>> matchRunner;
  private final Provider<TurnManager<TYPE, COORD, DIM, MOVE>> turnManager;
  /**
   * The session comes from its own provider, so the controller receives whatever GameSession
   * instance that provider returns on each get.
   */
  private final Provider<GameSession<TYPE, COORD, DIM, MOVE>> session;
  private final Provider<MoveValidator<MOVE>> moveValidator;

  private final Provider<ActivePlayer> activePlayer;
  private final Provider<MoveCodec<MOVE>> moveCodec;

  /**
   * Each call resolves every provider once and builds a new controller.
   */
  @Override
  public final OnlineGameController<TYPE, COORD, DIM, MOVE> get() {
    // The argument order must follow the OnlineGameController constructor exactly, because several
    // parameters share generic types.
    return new OnlineGameController<>(this.logger.get(), this.persistence.get(), this.endHandler.get(),
        this.gameHolder.get(), this.clock.get(), this.eventBus.get(), this.matchRunner.get(),
        this.turnManager.get(), this.session.get(),
        this.moveValidator.get(), this.activePlayer.get(), this.moveCodec.get());
  }

  /**
   * Only stores the providers, so resolution and any failure in it happen later in get.
   */
  public OnlineGameControllerProvider(
      final Provider<LoggerFactory> logger,
      final Provider<GamePersistence<TYPE, COORD, DIM, MOVE>> persistence,
      final Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> endHandler,
      final Provider<GameStateHolder> gameHolder,
      final Provider<GameClock<TYPE, COORD, DIM, MOVE>> clock,
      final Provider<EventBus<Event>> eventBus,
      final Provider<MatchRunner<MOVE>> matchRunner,
      final Provider<TurnManager<TYPE, COORD, DIM, MOVE>> turnManager,
      final Provider<GameSession<TYPE, COORD, DIM, MOVE>> session,
      final Provider<MoveValidator<MOVE>> moveValidator,
      final Provider<ActivePlayer> activePlayer,
      final Provider<MoveCodec<MOVE>> moveCodec) {

    this.logger = logger;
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
}
