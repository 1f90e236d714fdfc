/*
 * Creates GameSession instances for dependency injection. It holds one Provider for each
 * constructor argument of GameSession. It resolves them only when get is called and passes them in
 * the same order as the GameSession constructor.
 */
package com.rensalix.session;

import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.game.controller.GameController;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.movecodec.MoveCodec;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.u.observable.ResolvableValue;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The type parameters match GameSession's, so each provider must supply a dependency typed for the
 * same piece, coordinate, dimension and move types.
 */
public final  class GameSessionProvider<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
    implements Factory<GameSession<TYPE, COORD, DIM, MOVE>> {
  /**
   * Each field is a Provider rather than the object itself, so building this factory does not
   * build any of the session's dependencies.
   */
  private final Provider<LoggerFactory> logger;
  private final Provider<GameController<TYPE, COORD, DIM, MOVE>> rules;
  private final Provider<com.rensalix.storage.StateStore<TwoPlayerBoardGameState<COORD, DIM, MOVE>>> stateStore;
  private final Provider<PlayerFactory<MOVE>> playerFactory;
  private final Provider<ResolvableValue<com.rensalix.scheduling.GameClock>> timer;
  private final Provider<GamePersistence<TYPE, COORD, DIM, MOVE>> persistence;
  private final Provider<TurnManager<TYPE, COORD, DIM, MOVE>> turnManager;
  private final Provider<GameClock<TYPE, COORD, DIM, MOVE>> clockSetup;
  private final Provider<GameStateHolder> gameHolder;
  private final Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> endHandler;
  private final Provider<GameMatchController<MOVE>> matchController;
  private final Provider<MoveCodec<MOVE>> moveCodec;
  private final Provider<EventBus<Event>> eventBus;

  @Override
  public final GameSession<TYPE, COORD, DIM, MOVE> get() {
    // Every call asks each provider once and builds a new GameSession from the results. Whether
    // two sessions share a dependency depends on what that provider returns. Each argument must
    // stay in the position of the matching GameSession constructor parameter, because several of
    // them share generic types.
    return new GameSession<>(this.logger.get(), this.rules.get(), this.stateStore.get(),
        this.playerFactory.get(), this.timer.get(), this.persistence.get(),
        this.turnManager.get(), this.clockSetup.get(), this.gameHolder.get(),
        this.endHandler.get(), this.matchController.get(), this.moveCodec.get(), this.eventBus.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public GameSessionProvider(
      final Provider<LoggerFactory> logger,
      final Provider<GameController<TYPE, COORD, DIM, MOVE>> rules,
      final Provider<com.rensalix.storage.StateStore<TwoPlayerBoardGameState<COORD, DIM, MOVE>>> stateStore,
      final Provider<PlayerFactory<MOVE>> playerFactory,
      final Provider<ResolvableValue<com.rensalix.scheduling.GameClock>> timer,
      final Provider<GamePersistence<TYPE, COORD, DIM, MOVE>> persistence,
      final Provider<TurnManager<TYPE, COORD, DIM, MOVE>> turnManager,
      final Provider<GameClock<TYPE, COORD, DIM, MOVE>> clockSetup,
      final Provider<GameStateHolder> gameHolder,
      final Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> endHandler,
      final Provider<GameMatchController<MOVE>> matchController,
      final Provider<MoveCodec<MOVE>> moveCodec,
      final Provider<EventBus<Event>> eventBus) {

    this.logger = logger;
    this.rules = rules;
    this.stateStore = stateStore;
    this.playerFactory = playerFactory;
    this.timer = timer;
    this.persistence = persistence;
    this.turnManager = turnManager;
    this.clockSetup = clockSetup;
    this.gameHolder = gameHolder;
    this.endHandler = endHandler;
    this.matchController = matchController;
    this.moveCodec = moveCodec;
    this.eventBus = eventBus;
  }
}
