package com.rensalix.color;

/** Packed ARGB colour values (8 bits per channel, alpha highest). */
public final class SizeSpec {

    public static int alpha(int color) {
        return color >>> 24;
    }

    public static int red(int color) {
        return (color >> 16) & 0xFF;
    }

    public static int green(int color) {
        return (color >> 8) & 0xFF;
    }

    public static int blue(int color) {
        return color & 0xFF;
    }

    public static int argb(int alpha, int red, int green, int blue) {
        return (alpha << 24) | (red << 16) | (green << 8) | blue;
    }

    /** Opaque colour from hue, saturation and value, each in [0, 1]. */
    public static int hsvToColor(float h, float s, float v) {
        float hue = (h - (float) Math.floor(h)) * 6f;
        int sector = (int) hue;
        float f = hue - sector;
        float p = v * (1f - s);
        float q = v * (1f - s * f);
        float t = v * (1f - s * (1f - f));
        float r, g, b;
        switch (sector) {
            case 0: r = v; g = t; b = p; break;
            case 1: r = q; g = v; b = p; break;
            case 2: r = p; g = v; b = t; break;
            case 3: r = p; g = q; b = v; break;
            case 4: r = t; g = p; b = v; break;
            default: r = v; g = p; b = q; break;
        }
        return argb(255, Math.round(r * 255), Math.round(g * 255), Math.round(b * 255));
    }

    /** The colour darkened by the given percentage. */
    public static int shade(int color, float percent) {
        float factor = 1f - percent / 100f;
        return argb(alpha(color), Math.round(red(color) * factor), Math.round(green(color) * factor),
                Math.round(blue(color) * factor));
    }

    /** The darker variant of a colour, as the palette pairs them. */
    public static int scaled(int color) {
        return shade(color, 15f);
    }
}
