/*
 * Gives each difficulty a fixed English label.
 */
package com.rensalix.serializable.settings;

public class DefaultAIDifficultyRenderingConfigurator implements AIDifficultyRenderingConfigurator {

    @Override
    public String getDescription(AIDifficulty difficulty) {
        final String value;
        switch (difficulty) {
            case EASY:
                value = "Easy";
                break;
            case MEDIUM:
                value = "Medium";
                break;
            case HARD:
                value = "Hard";
                break;
            case EXPERT:
                value = "Expert";
                break;
            default:
                // Not reached by the four current constants; a null difficulty throws
                // NullPointerException at the switch before any branch runs.
                value = "UNKNOWN";
                break;
        }
        return value;
    }
}
