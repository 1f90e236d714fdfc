package com.rensalix.checkers.rules;

public final class RuleSet {
    public final boolean hasMandatoryCapture;
    public final boolean hasCustomTurn;
    public final boolean hasSoldierCaptureBackward;

    public final boolean hasBoardFlag;
    public final boolean hasFlyingKings;
    public final boolean hasFlippedFlag;
    public final boolean hasDoubleCapture;

    public final boolean hasPromotionOnCapture;
    public final boolean isFirstPlayerBlack;

    public final boolean hasLongKings;
    public final boolean hasSoldierMoveBackward;

    public final int pieceRows;

    private RuleSet(final RuleSetBuilder builder) {
        hasMandatoryCapture = builder.hasMandatoryCapture;
        hasCustomTurn = builder.hasCustomTurn;
        hasSoldierCaptureBackward = builder.hasSoldierCaptureBackward;
        hasBoardFlag = builder.hasBoardFlag;
        hasFlyingKings = builder.hasFlyingKings;
        hasFlippedFlag = builder.hasFlippedFlag;
        hasDoubleCapture = builder.hasDoubleCapture;
        hasPromotionOnCapture = builder.hasPromotionOnCapture;
        isFirstPlayerBlack = builder.isFirstPlayerBlack;
        pieceRows = builder.pieceRows;
        hasLongKings = builder.hasLongKings;
        hasSoldierMoveBackward = builder.hasSoldierMoveBackward;
    }

    static final class RuleSetBuilder {
        boolean hasMandatoryCapture;
        boolean hasSoldierCaptureBackward;
        boolean hasPromotionOnCapture;
        boolean hasFlyingKings;
        boolean hasFlippedFlag;
        boolean hasCustomTurn;
        boolean hasBoardFlag;
        boolean hasDoubleCapture;
        boolean hasLongKings;

        boolean hasSoldierMoveBackward = true;

        final boolean isFirstPlayerBlack;

        final int pieceRows;

        public RuleSetBuilder(
                final boolean isFirstPlayerBlack,
                final int pieceRows
        ) {
            this.isFirstPlayerBlack = isFirstPlayerBlack;
            this.pieceRows = pieceRows;
        }

        final RuleSetBuilder withFlag(final boolean value) {
            hasCustomTurn = true;
            hasSoldierCaptureBackward = value;

            return this;
        }

        final RuleSetBuilder withFlags(
                final boolean value1, final boolean value2,
                final boolean value3
        ) {
            hasBoardFlag = true;

            hasFlyingKings = value1;
            hasFlippedFlag = value2;
            hasDoubleCapture = value3;

            return this;
        }

        final RuleSet build() {
            return new RuleSet(this);
        }
    }
}
