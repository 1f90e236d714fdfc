/*
 * Runnable that reads the online menu screen's package-private handler when it runs and asks it to
 * show the multiplayer leaderboard scope.
 */
package com.rensalix.screen;

import com.rensalix.gameservices.leaderboard.LeaderboardScope;

/**
 * Opens the multiplayer leaderboard from the online menu.
 */
final class OpenLeaderboardAction implements Runnable {
  private final OnlineMenuScreen screen;

  @Override
  public final void run() {
    screen.navigator.showLeaderboard(LeaderboardScope.MULTIPLAYER);
  }

  OpenLeaderboardAction(OnlineMenuScreen screen) {
    this.screen = screen;
  }
}
