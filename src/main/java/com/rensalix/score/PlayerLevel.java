/*
 * Seven player levels, each with a number from 1 to 7 and a display title.
 */
package com.rensalix.score;

public enum PlayerLevel {
    L1(1, "Pupil"), L2(2, "Specialist"), L3(3, "Expert"), L4(4, "Master"), L5(5, "International Master"), L6(6, "Grandmaster"), L7(7, "Legendary Grandmaster");

    private static PlayerLevel[] VALUES = PlayerLevel.values();

    /**
     * Linear search by number; any number without a matching level, such as 0 or 8, maps to L1.
     */
    public static PlayerLevel fromLevel(int level) {
        for (PlayerLevel playerLevel : VALUES) {
            if (playerLevel.level == level) return playerLevel;
        }
        return L1;
    }

    public final int level;
    public final String title;

    PlayerLevel(int level, String title) {
        this.level = level;
        this.title = title;
    }
}
