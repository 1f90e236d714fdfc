package com.rensalix.callback;

import com.rensalix.result.GameResult;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.side.GameSide;

public interface GameCallback {
    void onStart();

    void onStop();

    void onBoardResized(boolean changeOrientation, int width, int height);

    void onSideChanged(GameSide color, boolean animated);

    void onToggled(boolean toggled, boolean movePending);

    void onAiGameStarted(String computerColor, AIDifficulty computerDifficulty, Integer computerLevel, String humanColor, AIDifficulty humanDifficulty, Integer humanLevel);

    void onGameResult(GameResult gameResult, Integer examTimeMs);
}
