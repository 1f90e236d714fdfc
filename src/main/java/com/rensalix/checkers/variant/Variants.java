/*
 * Defines the preset variants as static constants, built once when the class initializes. Their
 * Rules getter calls also trigger the initialization of Rules. Each preset pairs a Rules preset
 * with a board size and the black-first flag, and only internationalVariant uses a 10 by 10 board.
 */
package com.rensalix.checkers.variant;

import com.rensalix.checkers.rules.Rules;
import com.rensalix.serializable.tile.Dimension;

public final class Variants {
    public static final VariantConfig defaultVariant;
    public static final VariantConfig portugueseVariant;
    public static final VariantConfig englishVariant;
    public static final VariantConfig russianVariant;
    public static final VariantConfig turkishVariant;
    public static final VariantConfig brazilianVariant;
    public static final VariantConfig internationalVariant;
    public static final VariantConfig simpleVariant;

    static {
        // Combines the English rule set, an 8 by 8 board and black moving first.
        defaultVariant = new VariantConfig(
                Rules.getEnglishRules(), Dimension.of(8, 8), true
        );

        portugueseVariant = new VariantConfig(
                Rules.getDefaultRules(), Dimension.of(8, 8), false
        );

        englishVariant = new VariantConfig(
                Rules.getSimpleRules(), Dimension.of(8, 8), true
        );


        russianVariant = new VariantConfig(
                Rules.getRussianRules(), Dimension.of(8, 8), false
        );

        turkishVariant = new VariantConfig(
                Rules.getTurkishRules(), Dimension.of(8, 8), false
        );

        brazilianVariant = new VariantConfig(
                Rules.getBrazilianRules(), Dimension.of(8, 8), false
        );

        // Combines the Portuguese rule set with the 10 by 10 board.
        internationalVariant = new VariantConfig(
                Rules.getPortugueseRules(), Dimension.of(10, 10), false
        );

        simpleVariant = new VariantConfig(
                Rules.getDefaultRules(), Dimension.of(8, 8), false
        );
    }
}
