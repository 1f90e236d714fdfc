/*
 * Declares the commands the user interface can issue: moving between board, menus, settings,
 * profile, themes, tutorial and leaderboards; starting, restarting, undoing, resigning, saving or
 * loading games; online play; sound, background, confirmation prompts, back and exit.
 * GameApplication hands its board screen to a ResolvableValue of this type when it starts.
 */
package com.rensalix.action;

import com.rensalix.gameservices.leaderboard.LeaderboardScope;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

public interface ActionHandler {
    void returnToBoard();

    void openMenu();

    void openOnlineMenu();

    void startQuickMatch();

    void showLeaderboard(LeaderboardScope scope);

    void openLeaderboard(String leaderboardId);

    void openOnePlayerSettings();

    void openTwoPlayerSettings();

    void toggleSound();

    void navigateBack();

    void setBackground(String path);

    void openProfile();

    void undoMove();

    void newGame(TwoPlayerBoardGameSettings settings);

    void openMoreApps();

    void openThemeChooser();

    void restartGame();

    void startConfiguredGame();

    void loadGameFromSlot();

    void saveGameToSlot();

    void openNewGame();

    void playOnline();

    void openMatchInvitations();

    void resign();

    void rematch();

    void showAllLeaderboards();

    void openTutorial();

    void showConfirmation(String message, Runnable action);

    void onBackPressed();

    void exit();
}
