/*
 * Describes a two-sided board game setup: the play mode, the side the local human controls, the AI
 * difficulty and the time control. The static factories set only the fields their mode uses and
 * leave the rest null, and withHumanSide and withDifficulty return new copies with one field
 * changed. Callers use getPlayerTypeForSide, or isAI, isHuman and isNetworkPlayer, which delegate
 * to it, to learn who controls a side. getMutableTimeProfile turns the time control into a clock
 * for both sides.
 */
package com.rensalix.serializable.settings;

import com.google.common.base.Preconditions;
import com.rensalix.player.PlayerType;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;

import java.util.Arrays;

public final class TwoPlayerBoardGameSettings {

    /**
     * Fields are package-private and not final, so same-package code can change them after
     * construction; equals and hashCode read their current values.
     */
    GameSettingsType type;
    GameSide humanSide;
    AIDifficulty difficulty;
    TimeConstraints timeConstraints;

    public static TwoPlayerBoardGameSettings onePlayer(GameSide humanSide, AIDifficulty difficulty,
                                                       TimeConstraints timeConstraint) {
        return new TwoPlayerBoardGameSettings(GameSettingsType.ONE_PLAYER, humanSide, difficulty, timeConstraint);
    }

    public static TwoPlayerBoardGameSettings twoPlayer(TimeConstraints timeConstraint) {
        // Both sides are human here, so humanSide and difficulty stay null.
        return new TwoPlayerBoardGameSettings(GameSettingsType.TWO_PLAYER, null, null, timeConstraint);
    }

    public static TwoPlayerBoardGameSettings online(GameSide humanSide, TimeConstraints timeConstraint) {
        // Network games need a human side but no AI difficulty.
        return new TwoPlayerBoardGameSettings(GameSettingsType.NETWORK, humanSide, null, timeConstraint);
    }


    public final TwoPlayerBoardGameSettings withHumanSide(final GameSide humanSide) {
        return new TwoPlayerBoardGameSettings(this.type, humanSide, this.difficulty, this.timeConstraints);
    }

    public final TwoPlayerBoardGameSettings withDifficulty(final AIDifficulty difficulty) {
        return new TwoPlayerBoardGameSettings(this.type, this.humanSide, difficulty, this.timeConstraints);
    }

    /**
     * Leaves every field null. Until the fields are set, getPlayerTypeForSide throws and
     * getTimeLimitMinute throws NullPointerException.
     */
    public TwoPlayerBoardGameSettings() {
    }

    private TwoPlayerBoardGameSettings(GameSettingsType type, GameSide humanSide, AIDifficulty difficulty,
                                       TimeConstraints timeConstraints) {
        this.type = type;
        this.humanSide = humanSide;
        this.difficulty = difficulty;
        this.timeConstraints = timeConstraints;
    }

    public final PlayerType getPlayerTypeForSide(final GameSide side) {
        final PlayerType result;
        if (type == GameSettingsType.TWO_PLAYER) {
            result = PlayerType.HUMAN;
        } else if (type == GameSettingsType.NETWORK) {
            // Sides are compared with ==, and any side other than humanSide, including null, is
            // the remote player.
            result = side == humanSide ? PlayerType.HUMAN : PlayerType.NETWORK;
        } else if (type == GameSettingsType.ONE_PLAYER) {
            result = side == humanSide ? PlayerType.HUMAN : PlayerType.COMPUTER;
        } else {
            // Only a null type reaches this branch. checkArgument(false) throws
            // IllegalArgumentException, so the null assignment is never returned.
            Preconditions.checkArgument(false, "Cannot get here");
            result = null;
        }
        return result;
    }

    public final TimeConstraints getTimeConstraints() {
        return timeConstraints;
    }

    public final boolean isAI(GameSide side) {
        return getPlayerTypeForSide(side) == PlayerType.COMPUTER;
    }

    public final boolean isHuman(GameSide side) {
        return getPlayerTypeForSide(side) == PlayerType.HUMAN;
    }

    public final boolean isNetworkPlayer(GameSide side) {
        return getPlayerTypeForSide(side) == PlayerType.NETWORK;
    }


    public final TwoPlayerMutableTimeProfile getMutableTimeProfile() {
        final TwoPlayerMutableTimeProfile timeProfile;
        if (isNoTimeLimit()) {
            timeProfile = TwoPlayerMutableTimeProfile.createNoTimeLimit();
        } else {
            // Both sides get the same limit: TIME_5 gives 300 seconds each, and TIME_INF gives
            // 599,999,940 seconds, which still fits in an int.
            final int timeLimitSeconds = getTimeLimitMinute() * 60;
            timeProfile = TwoPlayerMutableTimeProfile.create(timeLimitSeconds, timeLimitSeconds);
        }
        return timeProfile;
    }

    public final GameSide getHumanSide() {
        return humanSide;
    }

    public final GameSettingsType getType() {
        return type;
    }

    public final int getTimeLimitMinute() {
        return timeConstraints.getMinute();
    }

    public final boolean isNoTimeLimit() {
        return timeConstraints == TimeConstraints.NO_TIME;
    }

    public final AIDifficulty getDifficulty() {
        return difficulty;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes rather than using instanceof is equivalent here because the class is
        // final.
        if (o == null || getClass() != o.getClass()) return false;
        TwoPlayerBoardGameSettings settings = (TwoPlayerBoardGameSettings) o;
        return type == settings.type &&
                humanSide == settings.humanSide &&
                difficulty == settings.difficulty &&
                timeConstraints == settings.timeConstraints;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{type, humanSide, difficulty, timeConstraints});
    }

    @Override
    public final String toString() {
        return "TwoPlayerBoardGameSettings{" +
                "type=" + type +
                ", humanSide=" + humanSide +
                ", difficulty=" + difficulty +
                ", timeConstraints=" + timeConstraints +
                '}';
    }
}
