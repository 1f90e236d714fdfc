/*
 * Turns an int color into a libGDX Color by reading its four channels through SizeSpec and scaling
 * each by 1/255, so a channel of 255 becomes 1.0.
 */
package com.rensalix.color;

import com.badlogic.gdx.graphics.Color;

public final class ColorConverter {

    public static Color toColor(int color) {
        return new Color(
                SizeSpec.red(color) / 255f,
                SizeSpec.green(color) / 255f,
                SizeSpec.blue(color) / 255f,
                SizeSpec.alpha(color) / 255f);
    }
}
