/*
 * Starts a new two-player board game or restores a saved one, and puts the result into the shared
 * GameStateHolder. startGame resets the rules and uses the time profile from the settings.
 * loadGame replays the saved moves into the rules and, if that works, reuses the saved settings,
 * time profile and game id. Both paths end in startGameWithProfile. It stops the players of any
 * match already held, builds two new players and a GameMatch, stores the match, applies the time
 * profile, starts the match controller and the clock, then either ends the game at once or starts
 * the first turn.
 */
package com.rensalix.session;

import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.event.GameExceptionEvent;
import com.rensalix.event.LoadGameErrorEvent;
import com.rensalix.game.controller.GameController;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.movecodec.MoveCodec;
import com.rensalix.piece.PieceType;
import com.rensalix.player.OnlineMatch;
import com.rensalix.player.Player;
import com.rensalix.random.Randoms;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.serializable.timecontrol.TwoPlayerTimeProfile;
import com.rensalix.u.observable.ResolvableValue;

/**
 * Sets up a match
 */
public final class GameSession<
        TYPE extends PieceType,
        COORD extends Coordinate,
        DIM extends DimensionType<COORD>,
        MOVE extends PieceMove> {

  public final Logger logger;
  private final GameController<TYPE, COORD, DIM, MOVE> rules;
  public final com.rensalix.storage.StateStore<TwoPlayerBoardGameState<COORD, DIM, MOVE>> stateStore;
  private final PlayerFactory<MOVE> playerFactory;
  /**
   * Provides timer
   */
  public final ResolvableValue<com.rensalix.scheduling.GameClock> timer;
  public final GamePersistence<TYPE, COORD, DIM, MOVE> persistence;
  /**
   * Starts timer when it is the next player's turn
   */
  private final TurnManager<TYPE, COORD, DIM, MOVE> turnManager;
  /**
   * Receives the time profile in startGameWithProfile after the new match is stored and before the
   * match controller starts.
   */
  private final GameClock<TYPE, COORD, DIM, MOVE> clockSetup;
  /**
   * Stores the current match
   */
  private final GameStateHolder gameHolder;
  /**
   * Handles game over decisions
   */
  private final GameEndHandler<TYPE, COORD, DIM, MOVE> endHandler;
  /**
   * Started once per new or loaded match, after the match and time profile are in place.
   */
  private final GameMatchController<MOVE> matchController;
  /**
   * Turns the saved move data and its extra info back into moves for the rules in loadGame.
   */
  private final MoveCodec<MOVE> moveCodec;
  /**
   * Gets a LoadGameErrorEvent and a GameExceptionEvent whenever loadGame fails with a runtime
   * exception.
   */
  private final EventBus<Event> eventBus;

  public GameSession(
      final LoggerFactory loggerFactory,
      final GameController<TYPE, COORD, DIM, MOVE> rules,
      final com.rensalix.storage.StateStore<TwoPlayerBoardGameState<COORD, DIM, MOVE>> stateStore,
      final PlayerFactory<MOVE> playerFactory,
      final ResolvableValue<com.rensalix.scheduling.GameClock> timer,
      final GamePersistence<TYPE, COORD, DIM, MOVE> persistence,
      final TurnManager<TYPE, COORD, DIM, MOVE> turnManager,
      final GameClock<TYPE, COORD, DIM, MOVE> clockSetup,
      final GameStateHolder gameHolder,
      final GameEndHandler<TYPE, COORD, DIM, MOVE> endHandler,
      final GameMatchController<MOVE> matchController,
      final MoveCodec<MOVE> moveCodec,
      final EventBus<Event> eventBus) {
    // The logger is named after the runtime class of this session.
    this.logger = loggerFactory.createLogger(this.getClass());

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

  /**
   * Start a game with default time controller.
   *
   * @param gameId null-able
   */
  public final void startGame(final TwoPlayerBoardGameSettings settings, final String gameId,
      final OnlineMatch gameState) {
    // Only a fresh start clears the rules here; loadGame does not call restart and instead lets
    // rules.loadGame set up the board.
    this.rules.restart();

    // use the default time controller profile
    final TwoPlayerTimeProfile mutableTimeProfile = settings.getMutableTimeProfile();
    // A fresh game has no saved profile, so the settings' own mutable profile is used as the time
    // profile.
    this.startGameWithProfile(settings, mutableTimeProfile, gameState, gameId);
  }

  private void startGameWithProfile(final TwoPlayerBoardGameSettings settings,
      final TwoPlayerTimeProfile timeProfile,
      final OnlineMatch gameState,
      final String inputGameId) {
    // Reads the raw state field, so this is false before any game has been started through the
    // holder.
    final boolean hasSession = this.gameHolder.state != null;

    if (hasSession) {
      final GameMatch match = this.gameHolder.getState();

      // The old match's two players are stopped before the holder is pointed at a new match, so
      // only the new players are left running.
      match.firstPlayer.stop();
      match.secondPlayer.stop();
    }

    // A fresh game with a null id gets a random one; a loaded game keeps its saved id.
    final String gameId = inputGameId == null ? Randoms.randomString() : inputGameId;
    // Both players get the same game id and differ only by side, so they belong to one match.
    final Player player1 = this.playerFactory
        .createPlayer(settings, gameId, GameSide.FIRST);
    final Player player2 = this.playerFactory
        .createPlayer(settings, gameId, GameSide.SECOND);

    final GameMatch match = new GameMatch(gameId, settings, player1, player2);

    // Keeps the online match data, which is null when the caller passes none, for example for an
    // offline game.
    match.result = gameState;

    // From here on the holder points at the new match, and the clock, match controller and turn
    // steps below all run after this store.
    this.gameHolder.state = match;
    this.clockSetup.applyProfile(timeProfile);

    this.matchController.startMatch();

    // The clock is set running before the end check, even if the match turns out to be already
    // over.
    this.timer.get().running = true;

    // the match may already be over
    if (this.endHandler.determineResult().isOver()) {
      this.endHandler.onGameOver();
    } else {
      this.turnManager.startTurn();
    }
  }

  /**
   * Attempt to load a saved boardgame session.
   *
   * @return success flag
   */
  public final boolean loadGame(
      final TwoPlayerBoardGameState<COORD, DIM, MOVE> savedState,
      final OnlineMatch gameState) {
    // Stays false when rules.loadGame rejects the saved data, and then no events are posted and no
    // match is started.
    boolean success = false;

    try {
      savedState.getGameSettings();
      // The saved moves are decoded together with their extra info and checked against the saved
      // board dimension before anything else changes.
      success = this.rules.loadGame(savedState.getDimension(), this.moveCodec.decode(
          savedState.getMoves(), savedState.getExtraMovesInfo()));

      if (success) {
        // init game properly
        TwoPlayerBoardGameSettings settings = savedState.getGameSettings();

        // A non-null gameState marks an online game, in which this device's human side has to be
        // worked out from the player list.
        if (gameState != null) {
          this.logger.log("Loaded an online game state. Needs to determine the network player.");

          // A type mismatch is only logged, and loading goes on with the network-side lookup.
          if (settings.getType() != GameSettingsType.NETWORK) {
            this.logger.log("Fatal: loaded game is not an online match type.");
          }

          // determine the network player
          int onlinePlayerIndex = -1;

          // Looks for the first listed player whose name equals the current player's name, using a
          // null-safe equality check.
          for (int i = 0; i < gameState.players.size(); i++) {
            if (com.google.common.base.Objects.equal(gameState.players.get(i).name, gameState.currentPlayer.name)) {
              onlinePlayerIndex = i;
              break;
            }
          }

          // Index 0 gives FIRST, and any other index gives SECOND, including -1 when no name
          // matched. For example, with players [A, B] and current player B, the index is 1 and the
          // human side becomes SECOND.
          settings = settings.withHumanSide(onlinePlayerIndex == 0 ? GameSide.FIRST : GameSide.SECOND);
        }

        // The saved time profile and game id are used instead of the defaults that startGame would
        // use.
        this.startGameWithProfile(settings, savedState.getTimeProfile(), gameState, savedState
            .getGameId());
        this.logger.log("After loading game: player1 name %s, player2 name %s",
            this.playerFactory.getFirstPlayerName(),
            this.playerFactory.getSecondPlayerName());

        this.logger.log("Loaded game successfully");
        this.logger.log("Loaded time profile: %s", savedState.getTimeProfile());
        success = true;
      }
    } catch (final RuntimeException e) {
      // Any runtime exception from decoding, loading the rules or starting the match ends here,
      // and the method returns false after posting both events.
      this.eventBus.post(new LoadGameErrorEvent());
      this.eventBus.post(new GameExceptionEvent("Load game", e));
      this.logger.log("Failed to load game with exception " + e.getMessage());
      return false;
    }

    return success;
  }
}
