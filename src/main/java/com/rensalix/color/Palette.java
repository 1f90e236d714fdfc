/*
 * Holds a fixed set of int colors, each built once at class initialization from a hue, saturation
 * and value given in whole degrees and percentages. Some of them are handed out through static
 * getters. The int form of each color comes from SizeSpec.hsvToColor, reached through fromHsv.
 */
package com.rensalix.color;

public final class Palette {

    public static int getBeige() {
        return BEIGE;
    }

    public static int getTan() {
        return TAN;
    }

    public static int getSkyBlue() {
        return SKY_BLUE;
    }

    public static int getPaleGray() {
        return PALE_GRAY;
    }

    public static int getRed() {
        return RED;
    }

    public static int getNavy() {
        return NAVY;
    }

    public static int getBlue() {
        return BLUE;
    }

    public static int getDarkNavy() {
        return DARK_NAVY;
    }

    public static int getBlack() {
        return BLACK;
    }

    public static int getOrange() {
        return ORANGE;
    }

    public static int getDarkOrange() {
        return DARK_ORANGE;
    }

    public static int getDarkRed() {
        return DARK_RED;
    }

    /**
     * Scales the inputs to fractions before conversion: hue is divided by 360, and saturation and
     * value by 100, so (42, 25, 94) becomes about 0.117, 0.25 and 0.94. The 1f factor forces float
     * division; plain int division would truncate every value below its divisor to 0.
     */
    private static int fromHsv(int h, int s, int v) {
        return SizeSpec.hsvToColor(h * 1f / 360, s * 1f / 100, v * 1f / 100);
    }

    /**
     * These constants are initialized in textual order when the class is first used, so each
     * getter returns a precomputed value and does no conversion.
     */
    private static final int BLACK = fromHsv(0, 0, 17);
    private static final int NEAR_BLACK = fromHsv(0, 0, 15);
    private static final int BEIGE = fromHsv(42, 25, 94);
    private static final int TAN = fromHsv(42, 30, 84);
    private static final int SKY_BLUE = fromHsv(204, 76, 86);
    private static final int BLUE = fromHsv(204, 78, 73);
    private static final int STEEL_BLUE = fromHsv(224, 50, 63);
    private static final int DEEP_STEEL_BLUE = fromHsv(224, 56, 51);
    private static final int PALE_BLUE = fromHsv(222, 24, 95);
    private static final int PALE_GRAY = fromHsv(192, 2, 95);
    private static final int LIGHT_GRAY = fromHsv(204, 5, 78);
    private static final int GRAY = fromHsv(184, 10, 65);
    private static final int DARK_GRAY = fromHsv(184, 10, 55);
    private static final int NAVY = fromHsv(210, 45, 37);
    private static final int DARK_NAVY = fromHsv(210, 45, 31);
    private static final int RED = fromHsv(6, 74, 91);
    private static final int DARK_RED = fromHsv(6, 78, 75);
    private static final int PINK = fromHsv(356, 53, 94);
    private static final int ORANGE = fromHsv(28, 85, 90);
    private static final int DARK_ORANGE = fromHsv(24, 100, 83);
    private static final int YELLOW = fromHsv(48, 99, 100);
}
