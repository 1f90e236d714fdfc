/*
 * Orders AI strength in four levels and picks a per-level value from four candidates.
 */
package com.rensalix.serializable.settings;

import com.google.common.base.Strings;

public enum AIDifficulty {

    EASY(1), MEDIUM(2), HARD(3), EXPERT(4);

    private final int difficultyLevel;

    AIDifficulty(int difficultyLevel) {
        this.difficultyLevel = difficultyLevel;
    }

    public final String getStarDescription() {
        // Repeats a star character once per level, so EASY shows one star and EXPERT four.
        return Strings.repeat("\u2605", difficultyLevel);
    }

    public static int get(AIDifficulty difficulty, int forEasy, int forMedium, int forHard, int forExpert) {
        // Starting from forExpert lets EXPERT fall through the switch without a case; a null
        // difficulty throws NullPointerException at the switch.
        int result = forExpert;
        switch (difficulty) {
            case EASY:
                result = forEasy;
                break;
            case MEDIUM:
                result = forMedium;
                break;
            case HARD:
                result = forHard;
                break;
        }
        return result;
    }

    public static <E> E getObject(AIDifficulty difficulty, E forEasy, E forMedium, E forHard, E forExpert) {
        // Same selection as get, for any object type, including null candidates.
        E result = forExpert;
        switch (difficulty) {
            case EASY:
                result = forEasy;
                break;
            case MEDIUM:
                result = forMedium;
                break;
            case HARD:
                result = forHard;
                break;
        }
        return result;
    }
}
