/*
 * Runs the turn cycle of a match. startTurn hands the turn to the current player: it gives the
 * turn a new token, tells MatchRunner's callback which side, if any, a network player holds, runs
 * or pauses the clock, and asks the player for a move. reset is the step after a move. It posts a
 * notification, ends the game if the result is decided, otherwise autosaves non-network games and
 * starts the next turn. Move handling, legal moves and the board dimension are passed straight to
 * the rules.
 */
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
  /**
   * Its running flag is set at each turn start, and its time profile is handed to the player with
   * each move request.
   */
  private final ResolvableValue<com.rensalix.scheduling.GameClock> clock;
  /**
   * Supplies the current player, the held match and the toggle callback for the network-side
   * notice, and gets the time and stats calls after each move request.
   */
  private final MatchRunner<MOVE> matchRunner;
  private final GameStateHolder gameHolder;

  /**
   * Bundles the store and the persistence used to build and save the autosave state.
   */
  private final PersistenceBundle<TYPE, COORD, DIM, MOVE> autosaveHelper;
  private final GameEndHandler<TYPE, COORD, DIM, MOVE> endHandler;
  public final SessionPlayer<TYPE, COORD, DIM, MOVE> sessionPlayer;
  private final MoveLog<MOVE> moveLog;
  /**
   * Kept as a Provider, so no validator is created when this class is built.
   */
  private final Provider<MoveValidator<MOVE>> moveValidatorProvider;
  private final EventBus<Event> eventBus;

  public TurnManager(
      final GameController<TYPE, COORD, DIM, MOVE> rules,
      final PlayerFactory<MOVE> playerFactory,
      final ResolvableValue<com.rensalix.scheduling.GameClock> clock,
      final MatchRunner<MOVE> matchRunner,
      final GameStateHolder gameHolder,
      final PersistenceBundle<TYPE, COORD, DIM, MOVE> autosaveHelper,
      final GameEndHandler<TYPE, COORD, DIM, MOVE> endHandler,
      final SessionPlayer<TYPE, COORD, DIM, MOVE> sessionPlayer,
      final MoveLog<MOVE> moveLog,
      final Provider<MoveValidator<MOVE>> moveValidatorProvider,
      final EventBus<Event> eventBus) {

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

  /**
   * Start next team's turn
   */
  @Override
  public final void reset() {
    final GameMatch match = this.gameHolder.getState();

    // The notification goes out before the game-over check, so listeners hear about the last move
    // of a match too.
    this.eventBus.post(new NewMoveNotifiedEvent());

    // A decided result ends the game here, and no autosave and no new turn follow.
    if (this.endHandler.determineResult().isOver()) {
      this.endHandler.onGameOver();
      return;
    }

    // Only non-network games are autosaved, under the fixed key "autosave", and each save replaces
    // the state stored under that key.
    if (match.settings.getType() != GameSettingsType.NETWORK) {
      this.autosaveHelper.stateStore.save("autosave", this.autosaveHelper.persistence.buildState());
    }

    this.startTurn();
  }

  @Override
  public final Product handleMove(MOVE move) {
    // Returns the rules' Product for the move as it is; no turn is advanced here.
    return this.rules.tryMove(move);
  }

  public final void startTurn() {
    final GameMatch match = this.gameHolder.getState();
    final Player currentPlayer = this.playerFactory.getCurrentPlayer();

    // Each turn gets a new random token, which is passed to the player with the move request.
    match.turnToken = Randoms.randomString();

    // mark whether a network player is to move, and which side it plays
    final Player submitterPlayer = this.matchRunner.playerFactory.getCurrentPlayer();
    // The player and match are read through MatchRunner's own factory and holder, not this class's
    // fields.
    final GameMatch submitterMatch = this.matchRunner.state.getState();

    if (submitterPlayer instanceof NetworkPlayer) {
      // The two flags come from identity checks against the match's players. For example, a
      // network player who is the second player gives (false, true).
      this.matchRunner.callback.get().onToggled(submitterPlayer == submitterMatch.firstPlayer,
          submitterPlayer == submitterMatch.secondPlayer);
    } else {
      // A local current player clears both flags.
      this.matchRunner.callback.get().onToggled(false, false);
    }

    // The clock is paused while a network player moves and runs for any other player.
    if (currentPlayer instanceof NetworkPlayer) {
      this.clock.get().running = false;
    } else {
      this.clock.get().running = true;
    }

    // The player gets the turn token, the rules and an immutable profile created from the clock's
    // current time profile.
    currentPlayer.requestMove(match.turnToken, this.rules, TwoPlayerImmutableTimeProfile.create(
        this.clock.get().timeProfile));

    // Time and stats are reported after the move request has been made.
    this.matchRunner.reportTimeRemaining();
    this.matchRunner.resetStats();
  }

  /**
   * The list is whatever the rules return for the current position.
   */
  public final List<MOVE> legalMoves() {
    return this.rules.getMoves();
  }

  @Override
  public final DIM getDimension() {
    return this.rules.getDimension();
  }
}
