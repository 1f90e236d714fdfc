/*
 * Pairs a rule set with a board size and a colour flag. PieceImageResolver reads blackMovesFirst,
 * which is stored separately from rules.isFirstPlayerBlack.
 */
package com.rensalix.checkers.variant;

import com.rensalix.checkers.rules.RuleSet;
import com.rensalix.serializable.tile.Dimension;

public final class VariantConfig {
    public final Dimension dimension;
    public final RuleSet rules;
    public final boolean blackMovesFirst;

    public VariantConfig(final RuleSet rules, final Dimension dimension, final boolean blackFirst) {
        this.rules = rules;
        this.dimension = dimension;
        this.blackMovesFirst = blackFirst;
    }
}
