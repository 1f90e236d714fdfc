/*
 * Creates TurnManager instances for dependency injection. It holds a Provider for each dependency.
 * On get it resolves all of them except the move validator provider, which it passes through
 * unresolved.
 */
package com.rensalix.session;

import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.game.controller.GameController;
import com.rensalix.piece.PieceType;
import com.rensalix.player.MoveValidator;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.u.observable.ResolvableValue;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The type parameters match TurnManager's, so the rules, persistence bundle, end handler and
 * session player providers must agree on the same generic types.
 */
public final class TurnManagerProvider<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
    implements Factory<TurnManager<TYPE, COORD, DIM, MOVE>> {
  /**
   * Each field is a Provider, so building this factory creates none of the turn manager's
   * dependencies.
   */
  private final Provider<GameController<TYPE, COORD, DIM, MOVE>> rules;
  private final Provider<PlayerFactory<MOVE>> playerFactory;
  private final Provider<ResolvableValue<com.rensalix.scheduling.GameClock>> clock;
  private final Provider<MatchRunner<MOVE>> matchRunner;
  private final Provider<GameStateHolder> gameHolder;
  private final Provider<PersistenceBundle<TYPE, COORD, DIM, MOVE>> autosaveHelper;
  private final Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> endHandler;
  private final Provider<SessionPlayer<TYPE, COORD, DIM, MOVE>> sessionPlayer;
  private final Provider<MoveLog<MOVE>> moveLog;
  private final Provider<MoveValidator<MOVE>> moveValidatorProvider;
  private final Provider<EventBus<Event>> eventBus;

  /**
   * Each call builds a new TurnManager from whatever the providers return.
   */
  @Override
  public final TurnManager<TYPE, COORD, DIM, MOVE> get() {
    // The move validator provider is passed as is rather than resolved, because TurnManager's
    // constructor takes the Provider itself. The argument order must follow the constructor,
    // because several parameters share generic types.
    return new TurnManager<>(this.rules.get(), this.playerFactory.get(),
        this.clock.get(), this.matchRunner.get(), this.gameHolder.get(),
        this.autosaveHelper.get(), this.endHandler.get(), this.sessionPlayer.get(), this.moveLog
        .get(), this.moveValidatorProvider, this.eventBus.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public TurnManagerProvider(
      Provider<GameController<TYPE, COORD, DIM, MOVE>> rules,
      Provider<PlayerFactory<MOVE>> playerFactory,
      Provider<ResolvableValue<com.rensalix.scheduling.GameClock>> clock,
      Provider<MatchRunner<MOVE>> matchRunner,
      Provider<GameStateHolder> gameHolder,
      Provider<PersistenceBundle<TYPE, COORD, DIM, MOVE>> autosaveHelper,
      Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> endHandler,
      Provider<SessionPlayer<TYPE, COORD, DIM, MOVE>> sessionPlayer,
      Provider<MoveLog<MOVE>> moveLog,
      final Provider<MoveValidator<MOVE>> moveValidatorProvider,
      final Provider<EventBus<Event>> eventBus) {
    this.rules = rules;
    this.playerFactory = playerFactory;
    this.clock = clock;
    this.matchRunner = matchRunner;
    this.gameHolder = gameHolder;
    this.autosaveHelper = autosaveHelper;
    this.endHandler = endHandler;
    this.sessionPlayer = sessionPlayer;
    this.moveLog = moveLog;
    this.moveValidatorProvider = moveValidatorProvider;
    this.eventBus = eventBus;
  }
}
