/*
 * Click handler for the leaderboard social button: when state is set, it shows the global icon in
 * social mode or the social icon otherwise, then opens the leaderboard for the state's id.
 */
package com.rensalix.screen;

import com.rensalix.font.symbols.FontAwesomeSymbols;

final class SocialButtonUpdater implements Runnable {
  private final LeaderboardScreen screen;

  SocialButtonUpdater(LeaderboardScreen screen) {
    this.screen = screen;
  }

  @Override
  public final void run() {
    LeaderboardScreen leaderboardScreen = this.screen;
    if (leaderboardScreen.state != null) {
      leaderboardScreen.socialButton.setText(leaderboardScreen.state.socialMode ? FontAwesomeSymbols.GLOBAL.toString() : FontAwesomeSymbols.SOCIAL.toString());
    }
    if (leaderboardScreen.state != null) {
      leaderboardScreen.actions.openLeaderboard(leaderboardScreen.state.leaderboardId);
    }
  }
}
