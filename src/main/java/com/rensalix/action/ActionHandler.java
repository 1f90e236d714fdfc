package com.rensalix.action;

import com.rensalix.gameservices.leaderboard.LeaderboardScope;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

public interface ActionHandler {
    void returnToBoard();

    void openSettings();

    void openStatistics();

    void openAchievements();

    void submitScore(LeaderboardScope scope);

    void openLeaderboard(String leaderboardId);

    void openOnePlayerSettings();

    void openTwoPlayerSettings();

    void toggleSound();

    void navigateBack();

    void setBackground(String path);

    void refreshStatsView();

    void advanceTurn();

    void newGame(TwoPlayerBoardGameSettings settings);

    void openResumeScreen();

    void refreshScoreboard();

    void restartGame();

    void startConfiguredGame();

    void loadGameFromSlot();

    void saveGameToSlot();

    void openHelp();

    void playOnline();

    void openMatchInvitations();

    void resign();

    void showGameServicesProfile();

    void showAllLeaderboards();

    void openTutorial();

    void showConfirmation(String message, Runnable action);

    void onBackPressed();

    void exit();
}
