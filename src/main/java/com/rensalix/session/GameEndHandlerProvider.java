package com.rensalix.session;

import com.rensalix.clock.GameClock;
import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.game.controller.GameController;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.u.observable.ResolvableValue;

public final class GameEndHandlerProvider<TYPE extends PieceType, COORD extends Coordinate,
        DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements a.a.d_2 {

  private final javax.a.a_2<GameController<TYPE, COORD, DIM, MOVE>> gameProvider;
  private final javax.a.a_2<MatchRunner<MOVE>> sessionProvider;
  private final javax.a.a_2<GameContext> contextProvider;
  private final javax.a.a_2<ResolvableValue<GameClock>> viewProvider;
  private final javax.a.a_2<EventBus<Event>> eventBusProvider;
  private final javax.a.a_2<GameStateHolder> stateHolderProvider;

  @Override
  public final Object get() {
    return new GameEndHandler<>(this.gameProvider.get(), this.sessionProvider.get(), this.contextProvider.get(),
                                this.viewProvider.get(), this.eventBusProvider.get(),
                                this.stateHolderProvider.get());
  }

  public GameEndHandlerProvider(javax.a.a_2<GameController<TYPE, COORD, DIM, MOVE>> gameProvider,
                                javax.a.a_2<MatchRunner<MOVE>> sessionProvider,
                                javax.a.a_2<GameContext> contextProvider,
                                javax.a.a_2<ResolvableValue<GameClock>> viewProvider,
                                javax.a.a_2<EventBus<Event>> eventBusProvider,
                                javax.a.a_2<GameStateHolder> stateHolderProvider) {
    this.gameProvider = gameProvider;
    this.sessionProvider = sessionProvider;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.eventBusProvider = eventBusProvider;
    this.stateHolderProvider = stateHolderProvider;
  }
}
