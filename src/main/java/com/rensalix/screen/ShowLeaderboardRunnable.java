/*
 * Menu action that shows all leaderboards when the menu view's theme flag is enabled, and only the
 * SINGLE-scope leaderboard otherwise.
 */
package com.rensalix.screen;

import com.rensalix.gameservices.leaderboard.LeaderboardScope;

final class ShowLeaderboardRunnable implements Runnable {
    private final MenuScreenView screen;

    @Override
    public final void run() {
        MenuScreenView partView = screen;

        if (partView.themeFlag.enabled) {
            partView.actionHandler.showAllLeaderboards();
        } else {
            partView.actionHandler.showLeaderboard(LeaderboardScope.SINGLE);
        }
    }

    ShowLeaderboardRunnable(MenuScreenView screen) {
        this.screen = screen;
    }
}
