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

public final class TurnManagerProvider<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
    implements Factory<TurnManager<TYPE, COORD, DIM, MOVE>> {
  private final Provider<GameController<TYPE, COORD, DIM, MOVE>> rules;
  private final Provider<PlayerFactory<MOVE>> playerFactory;
  private final Provider<ResolvableValue<com.rensalix.scheduling.GameClock>> sessionFlags;
  private final Provider<MatchRunner<MOVE>> moveSubmitter;
  private final Provider<GameStateHolder> gameHolder;
  private final Provider<PersistenceBundle<TYPE, COORD, DIM, MOVE>> autosaveHelper;
  private final Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> resumeDecider;
  private final Provider<SessionPlayer<TYPE, COORD, DIM, MOVE>> board;
  private final Provider<MoveLog<MOVE>> clockSource;
  private final Provider<MoveValidator<MOVE>> playerProvider;
  private final Provider<EventBus<Event>> eventBus;

  @Override
  public final TurnManager<TYPE, COORD, DIM, MOVE> get() {
    return new TurnManager<>(this.rules.get(), this.playerFactory.get(),
        this.sessionFlags.get(), this.moveSubmitter.get(), this.gameHolder.get(),
        this.autosaveHelper.get(), this.resumeDecider.get(), this.board.get(), this.clockSource
        .get(), this.playerProvider, this.eventBus.get());
  }

  public TurnManagerProvider(
      Provider<GameController<TYPE, COORD, DIM, MOVE>> rules,
      Provider<PlayerFactory<MOVE>> playerFactory,
      Provider<ResolvableValue<com.rensalix.scheduling.GameClock>> sessionFlags,
      Provider<MatchRunner<MOVE>> moveSubmitter,
      Provider<GameStateHolder> gameHolder,
      Provider<PersistenceBundle<TYPE, COORD, DIM, MOVE>> autosaveHelper,
      Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> resumeDecider,
      Provider<SessionPlayer<TYPE, COORD, DIM, MOVE>> board,
      Provider<MoveLog<MOVE>> clockSource,
      final Provider<MoveValidator<MOVE>> playerProvider,
      final Provider<EventBus<Event>> eventBus) {
    this.rules = rules;
    this.playerFactory = playerFactory;
    this.sessionFlags = sessionFlags;
    this.moveSubmitter = moveSubmitter;
    this.gameHolder = gameHolder;
    this.autosaveHelper = autosaveHelper;
    this.resumeDecider = resumeDecider;
    this.board = board;
    this.clockSource = clockSource;
    this.playerProvider = playerProvider;
    this.eventBus = eventBus;
  }
}
