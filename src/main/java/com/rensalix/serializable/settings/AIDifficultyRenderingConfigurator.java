/*
 * Maps an AI difficulty to display text for rendering.
 */
package com.rensalix.serializable.settings;

public interface AIDifficultyRenderingConfigurator {

    String getDescription(AIDifficulty difficulty);
}
