/*
 * Names game sides Black or White for display, using the variant's blackMovesFirst flag to choose
 * which side is Black.
 */
package com.rensalix.sidelabel;

import com.rensalix.checkers.variant.VariantConfig;
import com.rensalix.serializable.side.GameSide;

public final class CheckersSideLabelProvider implements SideLabelProvider {

    private final VariantConfig settings;

    public CheckersSideLabelProvider(final VariantConfig settings) {
        this.settings = settings;
    }

    @Override
    public String getSideName(final GameSide gameSide) {
        return isFirstSide(gameSide) ? "Black" : "White";
    }

    @Override
    public String getWinMessage(final GameSide gameSide) {
        return isFirstSide(gameSide) ?  "Black won!" : "White won!";
    }

    /**
     * True for the side labelled Black: with blackMovesFirst set, FIRST is Black and SECOND is
     * White; with it cleared, SECOND is Black.
     */
    private boolean isFirstSide(final GameSide gameSide) {
        return this.settings.blackMovesFirst ? gameSide == GameSide.FIRST : gameSide == GameSide.SECOND;
    }
}
