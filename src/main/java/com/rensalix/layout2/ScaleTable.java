/*
 * Offers five fixed ScaleMetric instances that each return one Palette value, fetched from Palette
 * on every call instead of cached; themes share these instances by reference.
 */
package com.rensalix.layout2;

import com.rensalix.color.Palette;

public final class ScaleTable {

    /**
     * defaultTheme and compactTheme both return this same instance, so a change here affects both.
     */
    public static final ScaleMetric scaleNormal = new ScaleMetric() {
        @Override
        public int getPrimaryColor() {
            return Palette.getPaleGray();
        }
    };

    public static final ScaleMetric scaleLarge = new ScaleMetric() {
        @Override
        public int getPrimaryColor() {
            return Palette.getBlack();
        }
    };

    public static final ScaleMetric scaleSmall = new ScaleMetric() {
        @Override
        public int getPrimaryColor() {
            return Palette.getNavy();
        }
    };

    public static final ScaleMetric scaleHuge = new ScaleMetric() {
        @Override
        public int getPrimaryColor() {
            return Palette.getBeige();
        }
    };

    public static final ScaleMetric scaleTiny = new ScaleMetric() {
        @Override
        public int getPrimaryColor() {
            return Palette.getRed();
        }
    };
}
