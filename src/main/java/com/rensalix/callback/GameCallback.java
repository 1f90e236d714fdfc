/*
 * Receives notifications from a running game: start and stop, per-side timer values in seconds,
 * the side to move, blink toggles for each side, player names, AI difficulties and scores, and the
 * final result with any score increase.
 */
package com.rensalix.callback;

import com.rensalix.result.GameResult;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.side.GameSide;

public interface GameCallback {
    void onStart();

    void onStop();

    void onTimersChanged(boolean noTimeLimit, int firstSeconds, int secondSeconds);

    void onSideChanged(GameSide side, boolean noTimeLimit);

    void onToggled(boolean firstBlinks, boolean secondBlinks);

    void onPlayersUpdated(String firstName, AIDifficulty firstDifficulty, Integer firstScore, String secondName, AIDifficulty secondDifficulty, Integer secondScore);

    void onGameResult(GameResult gameResult, Integer scoreIncrease);
}
