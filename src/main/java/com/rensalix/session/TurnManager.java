package com.rensalix.session;

import com.rensalix.contract.DimensionProvider;
import com.rensalix.contract.MoveHandler;
import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.event.NewMoveNotifiedEvent;
import com.rensalix.game.controller.GameController;
import com.rensalix.piece.PieceType;
import com.rensalix.player.MoveValidator;
import com.rensalix.player.NetworkPlayer;
import com.rensalix.player.Player;
import com.rensalix.provider.Product;
import com.rensalix.random.Randoms;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile;
import com.rensalix.u.observable.ResolvableValue;
import java.util.List;
import javax.inject.Provider;

/**
 * Advances the turns of a match and asks the current player for a move.
 */
public final class TurnManager<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
    implements DimensionProvider<COORD, DIM>, MoveHandler<MOVE> {

  /**
   * Rules
   */
  private final GameController<TYPE, COORD, DIM, MOVE> rules;

  /**
   * Player provider
   */
  private final PlayerFactory<MOVE> playerFactory;
  private final ResolvableValue<com.rensalix.scheduling.GameClock> sessionFlags;
  private final MatchRunner<MOVE> moveSubmitter;
  private final GameStateHolder gameHolder;

  private final PersistenceBundle<TYPE, COORD, DIM, MOVE> autosaveHelper;
  private final GameEndHandler<TYPE, COORD, DIM, MOVE> resumeDecider;
  public final SessionPlayer<TYPE, COORD, DIM, MOVE> board;
  private final MoveLog<MOVE> clockSource;
  private final Provider<MoveValidator<MOVE>> playerProvider;
  private final EventBus<Event> eventBus;

  public TurnManager(
      final GameController<TYPE, COORD, DIM, MOVE> rules,
      final PlayerFactory<MOVE> playerFactory,
      final ResolvableValue<com.rensalix.scheduling.GameClock> sessionFlags,
      final MatchRunner<MOVE> moveSubmitter,
      final GameStateHolder gameHolder,
      final PersistenceBundle<TYPE, COORD, DIM, MOVE> autosaveHelper,
      final GameEndHandler<TYPE, COORD, DIM, MOVE> resumeDecider,
      final SessionPlayer<TYPE, COORD, DIM, MOVE> board,
      final MoveLog<MOVE> clockSource,
      final Provider<MoveValidator<MOVE>> playerProvider,
      final EventBus<Event> eventBus) {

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

  /**
   * Start next team's turn
   */
  @Override
  public final void reset() {
    final GameMatch match = this.gameHolder.getState();

    this.eventBus.post(new NewMoveNotifiedEvent());

    if (this.resumeDecider.determineResult().isOver()) {
      this.resumeDecider.onGameOver();
      return;
    }

    if (match.settings.getType() != GameSettingsType.NETWORK) {
      this.autosaveHelper.stateStore.save("autosave", this.autosaveHelper.persistence.buildState());
    }

    this.startTurn();
  }

  @Override
  public final Product handleMove(MOVE move) {
    return this.rules.tryMove(move);
  }

  public final void startTurn() {
    final GameMatch match = this.gameHolder.getState();
    final Player currentPlayer = this.playerFactory.getCurrentPlayer();

    match.endReason = Randoms.randomString();

    // mark whether a network player is to move, and which side it plays
    final Player submitterPlayer = this.moveSubmitter.moveHistory.getCurrentPlayer();
    final GameMatch submitterMatch = this.moveSubmitter.state.getState();

    if (submitterPlayer instanceof NetworkPlayer) {
      this.moveSubmitter.statsProvider.get().onToggled(submitterPlayer == submitterMatch.firstPlayer,
          submitterPlayer == submitterMatch.secondPlayer);
    } else {
      this.moveSubmitter.statsProvider.get().onToggled(false, false);
    }

    if (currentPlayer instanceof NetworkPlayer) {
      this.sessionFlags.get().running = false;
    } else {
      this.sessionFlags.get().running = true;
    }

    currentPlayer.requestMove(match.endReason, this.rules, TwoPlayerImmutableTimeProfile.create(
        this.sessionFlags.get().timeProfile));

    this.moveSubmitter.reportTimeRemaining();
    this.moveSubmitter.resetStats();
  }

  public final List<MOVE> legalMoves() {
    return this.rules.getMoves();
  }

  @Override
  public final DIM getDimension() {
    return this.rules.getDimension();
  }
}
