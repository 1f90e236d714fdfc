/*
 * Holds three fixed LayoutMetrics instances, each an anonymous class that reads its values from
 * Palette on every call rather than storing them.
 */
package com.rensalix.layout2;

import com.rensalix.color.Palette;

public final class LayoutMetricsTable {

    /**
     * smallMetrics and mediumMetrics return the same three Palette values, so swapping one for the
     * other changes nothing visible until one of them is edited.
     */
    public static final LayoutMetrics smallMetrics = new LayoutMetrics() {
        @Override
        public int getTextColor() {
            return Palette.getPaleGray();
        }

        @Override
        public int getBackgroundColor() {
            return Palette.getNavy();
        }

        @Override
        public int getWarningColor() {
            return Palette.getRed();
        }
    };

    public static final LayoutMetrics mediumMetrics = new LayoutMetrics() {
        @Override
        public int getTextColor() {
            return Palette.getPaleGray();
        }

        @Override
        public int getBackgroundColor() {
            return Palette.getNavy();
        }

        @Override
        public int getWarningColor() {
            return Palette.getRed();
        }
    };

    /**
     * Differs from the other two only in text color, which comes from Palette.getBeige.
     */
    public static final LayoutMetrics largeMetrics = new LayoutMetrics() {
        @Override
        public int getTextColor() {
            return Palette.getBeige();
        }

        @Override
        public int getBackgroundColor() {
            return Palette.getNavy();
        }

        @Override
        public int getWarningColor() {
            return Palette.getRed();
        }
    };
}
