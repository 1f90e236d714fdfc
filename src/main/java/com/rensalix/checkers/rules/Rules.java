/*
 * Builds the preset rule sets once, during class initialization, and hands out the same shared
 * instances through the getters. Presets that need only a builder chain are set up in their field
 * declarations. Presets that need direct writes to builder fields are built in the static block.
 * Field initializers and the block run in textual order, and all of them finish before any getter
 * can return.
 */
package com.rensalix.checkers.rules;

public final class Rules {
    /**
     * Produces: white first, three piece rows, flying kings that need not land right behind, and
     * maximum capture that prefers only the most kings captured.
     */
    private static final RuleSet defaultRules = new RuleSet.RuleSetBuilder(false, 3)
            .withFlyingKings(false)
            .withMaximumCapture(false, true, false)
            .build();

    private static final RuleSet portugueseRules;

    private static final RuleSet englishRules;

    private static final RuleSet russianRules;

    private static final RuleSet turkishRules;

    private static final RuleSet brazilianRules = new RuleSet.RuleSetBuilder(true, 3)
            .withFlyingKings(false)
            .build();

    private static final RuleSet internationalRules;

    private static final RuleSet simpleRules = new RuleSet.RuleSetBuilder(true, 3)
            .build();

    static {
        final RuleSet.RuleSetBuilder portugueseBuilder = new RuleSet.RuleSetBuilder(true, 4)
                .withFlyingKings(false)
                .withMaximumCapture(false, false, false);
        // Set directly on the builder because no chained method exists for this flag. It must
        // happen before build, which copies the value.
        portugueseBuilder.hasSoldierCaptureBackward = true;
        portugueseRules = portugueseBuilder.build();

        final RuleSet.RuleSetBuilder englishBuilder = new RuleSet.RuleSetBuilder(true, 2)
                .withFlyingKings(true);
        englishBuilder.removesCapturedAtOnce = true;
        englishRules = englishBuilder.build();

        final RuleSet.RuleSetBuilder russianBuilder = new RuleSet.RuleSetBuilder(true, 3)
                .withFlyingKings(false);
        russianBuilder.hasSoldierCaptureBackward = true;
        russianBuilder.hasPromotionOnCapture = true;
        russianRules = russianBuilder.build();

        // Turkish preset: white first, three rows, no flying kings, maximum capture with all three
        // king preferences, and soldiers that cannot capture kings.
        final RuleSet.RuleSetBuilder turkishBuilder = new RuleSet.RuleSetBuilder(false, 3)
                .withMaximumCapture(true, true, true);
        turkishBuilder.soldiersCaptureKings = false;
        turkishRules = turkishBuilder.build();

        final RuleSet.RuleSetBuilder internationalBuilder = new RuleSet.RuleSetBuilder(true, 3)
                .withFlyingKings(false)
                .withMaximumCapture(false, false, false);
        internationalBuilder.hasSoldierCaptureBackward = true;
        internationalRules = internationalBuilder.build();
    }

    public static RuleSet getDefaultRules() {
        return defaultRules;
    }
    public static RuleSet getEnglishRules() {
        return englishRules;
    }
    public static RuleSet getRussianRules() {
        return russianRules;
    }
    public static RuleSet getInternationalRules() {
        return internationalRules;
    }
    public static RuleSet getTurkishRules() {
        return turkishRules;
    }
    public static RuleSet getBrazilianRules() {
        return brazilianRules;
    }
    public static RuleSet getSimpleRules() {
        return simpleRules;
    }
    public static RuleSet getPortugueseRules() {
        return portugueseRules;
    }
}
