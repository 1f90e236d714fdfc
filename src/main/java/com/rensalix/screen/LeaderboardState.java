/*
 * Mutable leaderboard state: a social-mode toggle, off by default, and the leaderboard id.
 */
package com.rensalix.screen;

public final class LeaderboardState {
  boolean socialMode = false;
  String leaderboardId;
}
