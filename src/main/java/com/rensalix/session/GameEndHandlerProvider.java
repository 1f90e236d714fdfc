/*
 * Dagger factory for GameEndHandler, generic over piece, coordinate, dimension and move types. It
 * keeps a provider for each constructor argument and builds a new handler on every get.
 */
package com.rensalix.session;

import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.game.controller.GameController;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.u.observable.ResolvableValue;

public final class GameEndHandlerProvider<TYPE extends PieceType, COORD extends Coordinate,
        DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements dagger.internal.Factory {

  /**
   * The type parameters flow only into the game controller and match runner providers; the other
   * four providers are untyped by them.
   */
  private final javax.inject.Provider<GameController<TYPE, COORD, DIM, MOVE>> gameProvider;
  private final javax.inject.Provider<MatchRunner<MOVE>> matchRunnerProvider;
  private final javax.inject.Provider<GameContext> contextProvider;
  private final javax.inject.Provider<ResolvableValue<com.rensalix.scheduling.GameClock>> timerProvider;
  private final javax.inject.Provider<EventBus<Event>> eventBusProvider;
  private final javax.inject.Provider<GameStateHolder> stateHolderProvider;

  @Override
  public final Object get() {
    // Each get calls all six providers once, in constructor order. Whether handlers share a game,
    // clock, context or state holder depends on how those providers are scoped.
    return new GameEndHandler<>(this.gameProvider.get(), this.matchRunnerProvider.get(), this.contextProvider.get(),
                                this.timerProvider.get(), this.eventBusProvider.get(),
                                this.stateHolderProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public GameEndHandlerProvider(javax.inject.Provider<GameController<TYPE, COORD, DIM, MOVE>> gameProvider,
                                javax.inject.Provider<MatchRunner<MOVE>> matchRunnerProvider,
                                javax.inject.Provider<GameContext> contextProvider,
                                javax.inject.Provider<ResolvableValue<com.rensalix.scheduling.GameClock>> timerProvider,
                                javax.inject.Provider<EventBus<Event>> eventBusProvider,
                                javax.inject.Provider<GameStateHolder> stateHolderProvider) {
    this.gameProvider = gameProvider;
    this.matchRunnerProvider = matchRunnerProvider;
    this.contextProvider = contextProvider;
    this.timerProvider = timerProvider;
    this.eventBusProvider = eventBusProvider;
    this.stateHolderProvider = stateHolderProvider;
  }
}
