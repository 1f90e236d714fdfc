/*
 * Holds an immutable set of checkers rule flags plus the number of starting piece rows. Instances
 * come only from the nested builder. Its package-private fields let Rules, in the same package,
 * set extra flags directly before build copies every value into the final fields.
 */
package com.rensalix.checkers.rules;

public final class RuleSet {
    public final boolean removesCapturedAtOnce;
    public final boolean hasFlyingKings;
    public final boolean kingLandsRightBehind;

    public final boolean hasMaximumCapture;
    public final boolean prefersKingCaptures;
    public final boolean prefersMostKingsCaptured;
    public final boolean prefersEarliestKingCaptured;

    public final boolean hasSoldierCaptureBackward;
    public final boolean isFirstPlayerBlack;

    public final boolean hasPromotionOnCapture;
    public final boolean soldiersCaptureKings;

    public final int pieceRows;

    private RuleSet(final RuleSetBuilder builder) {
        removesCapturedAtOnce = builder.removesCapturedAtOnce;
        hasFlyingKings = builder.hasFlyingKings;
        kingLandsRightBehind = builder.kingLandsRightBehind;
        hasMaximumCapture = builder.hasMaximumCapture;
        prefersKingCaptures = builder.prefersKingCaptures;
        prefersMostKingsCaptured = builder.prefersMostKingsCaptured;
        prefersEarliestKingCaptured = builder.prefersEarliestKingCaptured;
        hasSoldierCaptureBackward = builder.hasSoldierCaptureBackward;
        isFirstPlayerBlack = builder.isFirstPlayerBlack;
        pieceRows = builder.pieceRows;
        hasPromotionOnCapture = builder.hasPromotionOnCapture;
        soldiersCaptureKings = builder.soldiersCaptureKings;
    }

    /**
     * Every boolean starts false except soldiersCaptureKings, which starts true.
     * isFirstPlayerBlack and pieceRows are fixed when the builder is constructed. Because this
     * class is package-private, only code in this package can create RuleSets.
     */
    static final class RuleSetBuilder {
        boolean removesCapturedAtOnce;
        boolean kingLandsRightBehind;
        boolean hasSoldierCaptureBackward;
        boolean prefersKingCaptures;
        boolean prefersMostKingsCaptured;
        boolean hasFlyingKings;
        boolean hasMaximumCapture;
        boolean prefersEarliestKingCaptured;
        boolean hasPromotionOnCapture;

        boolean soldiersCaptureKings = true;

        final boolean isFirstPlayerBlack;

        final int pieceRows;

        public RuleSetBuilder(
                final boolean isFirstPlayerBlack,
                final int pieceRows
        ) {
            this.isFirstPlayerBlack = isFirstPlayerBlack;
            this.pieceRows = pieceRows;
        }

        /**
         * Always enables flying kings; the argument decides only kingLandsRightBehind. Returns
         * this so calls can be chained.
         */
        final RuleSetBuilder withFlyingKings(final boolean landsRightBehind) {
            hasFlyingKings = true;
            kingLandsRightBehind = landsRightBehind;

            return this;
        }

        /**
         * Always enables maximum capture and replaces all three preference flags, so a later call
         * overrides an earlier one. For example, (true, true, true) turns on every preference.
         */
        final RuleSetBuilder withMaximumCapture(
                final boolean kingCaptures, final boolean mostKingsCaptured,
                final boolean earliestKingCaptured
        ) {
            hasMaximumCapture = true;

            prefersKingCaptures = kingCaptures;
            prefersMostKingsCaptured = mostKingsCaptured;
            prefersEarliestKingCaptured = earliestKingCaptured;

            return this;
        }

        /**
         * The constructor copies each primitive value, so changing the builder afterwards does not
         * affect a RuleSet that has already been built.
         */
        final RuleSet build() {
            return new RuleSet(this);
        }
    }
}
