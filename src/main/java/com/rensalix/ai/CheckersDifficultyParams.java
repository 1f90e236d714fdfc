/*
 * Supplies per-difficulty search settings for checkers. Search depth is the same for every rule
 * set, while the random-move chance and the fallback cap depend on which rule set the injected
 * VariantConfig holds. Each method passes the level and four values to AIDifficulty.get.
 */
package com.rensalix.ai;

import com.rensalix.checkers.variant.VariantConfig;
import com.rensalix.checkers.rules.RuleSet;
import com.rensalix.checkers.rules.Rules;
import com.rensalix.serializable.settings.AIDifficulty;

public final class CheckersDifficultyParams implements DifficultyParams {
    private final VariantConfig config;

    public CheckersDifficultyParams(VariantConfig config) {
        this.config = config;
    }

    @Override
    public final int getSearchDepth(AIDifficulty level) {
        // Depth ignores the rule set and uses the same 1, 3, 5, 7 values as DefaultDepthPolicy.
        return AIDifficulty.get(level, 1, 3, 5, 7);
    }

    @Override
    public final int getRandomMoveChance(AIDifficulty level) {
        RuleSet ruleSet = config.rules;

        // Rule sets are matched by reference (==), so only the exact instances returned by Rules
        // match. Any other rule set, even an equal one, takes the last branch with the highest
        // chances.
        if (ruleSet == Rules.getRussianRules()) {
            return AIDifficulty.get(level, 14, 10, 6, 0);
        } else if (ruleSet == Rules.getEnglishRules()) {
            return AIDifficulty.get(level, 18, 12, 6, 0);
        } else {
            return AIDifficulty.get(level, 30, 20, 10, 0);
        }
    }

    @Override
    public final int getMaxFallbacks(AIDifficulty level) {
        RuleSet ruleSet = config.rules;

        // Russian and English rules share the same caps; any other rule set gets one more fallback
        // in each of the first three values.
        if (ruleSet == Rules.getRussianRules()) {
            return AIDifficulty.get(level, 2, 1, 0, 0);
        } else if (ruleSet == Rules.getEnglishRules()) {
            return AIDifficulty.get(level, 2, 1, 0, 0);
        } else {
            return AIDifficulty.get(level, 3, 2, 1, 0);
        }
    }
}
