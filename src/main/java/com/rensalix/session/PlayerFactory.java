/*
 * Builds players for each side from match settings and answers per-side queries about the current
 * match. createPlayer picks human, AI or network construction from the side's player type. The
 * other methods read the match from the shared state holder, which must already hold one. They
 * report AI difficulty, leaderboard score, player names from a stored result, and the player for
 * the side given by the active-player source.
 */
package com.rensalix.session;

import com.rensalix.ai.MoveEngine;
import com.rensalix.ai.MoveEngineFactory;
import com.rensalix.contract.ActivePlayer;
import com.rensalix.gameservices.GameServices;
import com.rensalix.gameservices.leaderboard.LeaderboardScope;

import com.rensalix.player.HumanPlayer;
import com.rensalix.player.NetworkPlayer;
import com.rensalix.player.NetworkPlayerDependencies;
import com.rensalix.player.Player;
import com.rensalix.player.PlayerInfo;
import com.rensalix.player.PlayerType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.game.setup.GameSetup;

import java.util.List;

public final class PlayerFactory<MOVE extends PieceMove> {

  private final GameStateHolder gameHolder;
  private final MoveEngineFactory<MOVE> aiFactory;
  private final NetworkPlayerDependencies networkDependencies;
  private final com.rensalix.player.PlayerFactory aiPlayerFactory;
  private final ActivePlayer sideSource;
  private final GameServices leaderboard;
  private final GameSetup gameSetup;

  public PlayerFactory(GameStateHolder gameHolder, MoveEngineFactory<MOVE> aiFactory,
                       NetworkPlayerDependencies networkDependencies, com.rensalix.player.PlayerFactory aiPlayerFactory,
                       ActivePlayer sideSource, GameServices leaderboard, GameSetup gameSetup) {
    this.gameHolder = gameHolder;
    this.aiFactory = aiFactory;
    this.networkDependencies = networkDependencies;
    this.aiPlayerFactory = aiPlayerFactory;
    this.sideSource = sideSource;
    this.leaderboard = leaderboard;
    this.gameSetup = gameSetup;
  }

  final Player createPlayer(TwoPlayerBoardGameSettings settings, String name,
                            GameSide side) {
    PlayerType type = settings.getPlayerTypeForSide(side);
    Player result;
    if (type == PlayerType.HUMAN) {
      result = new HumanPlayer(side, name);
    }
    else if (type == PlayerType.COMPUTER) {
      // Each computer player gets its own engine, built for the configured difficulty.
      MoveEngine<MOVE> engine = this.aiFactory.createEngine(settings.getDifficulty());
      result = this.aiPlayerFactory.create(side, name, engine);
    }
    else if (type == PlayerType.NETWORK) {
      NetworkPlayerDependencies dependencies = this.networkDependencies;
      // Each network player pulls its collaborators from the dependency providers at creation
      // time.
      result = new NetworkPlayer(dependencies.loggerProvider.get(), dependencies.listenerProvider.get(),
                                 dependencies.gameSourceProvider.get(), dependencies.storeProvider.get(),
                                 dependencies.resultSourceProvider.get(), side, name);
    }
    else {
      // Any other player type fails this precondition with IllegalArgumentException. The null
      // assignment only satisfies definite assignment.
      com.google.common.base.Preconditions.checkArgument(false, "Cannot get here");
      result = null;
    }
    return result;
  }

  final AIDifficulty getAIDifficulty(GameSide side) {
    GameMatch state = this.gameHolder.getState();
    // Null means the side is not AI-controlled.
    return state.settings.isAI(side) ? state.settings.getDifficulty() : null;
  }

  final Integer getLeaderboardScore(GameSide side) {
    Integer output = null;
    GameMatch state = this.gameHolder.getState();
    // Only one-player matches report a score, and only for a human side; any other match type or
    // side gives null. The long leaderboard total is cast to int.
    switch (state.settings.getType()) {
      case ONE_PLAYER:
        if (state.settings.isHuman(side)) {
          output = (int) this.leaderboard.getScore(LeaderboardScope.SINGLE);
        }
        break;
      default:
        break;
    }
    return output;
  }

  final String getFirstPlayerName() {
    String name;
    GameMatch state = this.gameHolder.getState();
    // The first name is the first player id in the stored result. No result or an empty player
    // list gives null.
    if (state.hasResult()) {
      List<PlayerInfo> players = state.result.players;
      if (players.size() > 0) {
        name = players.get(0).id;
      }
      else {
        name = null;
      }
    }
    else {
      name = null;
    }
    return name;
  }

  final String getSecondPlayerName() {
    String name;
    GameMatch state = this.gameHolder.getState();
    if (state.hasResult()) {
      List<PlayerInfo> players = state.result.players;
      // With a result but fewer than two players, the second name is the placeholder +1 rather
      // than null. Without a result it is null.
      if (players.size() >= 2) {
        name = players.get(1).id;
      }
      else {
        name = "+1";
      }
    }
    else {
      name = null;
    }
    return name;
  }

  final Player getCurrentPlayer() {
    GameMatch state = gameHolder.getState();
    // Any side other than FIRST, including null, selects the second player.
    return sideSource.getSide() == GameSide.FIRST ? state.firstPlayer : state.secondPlayer;
  }
}
