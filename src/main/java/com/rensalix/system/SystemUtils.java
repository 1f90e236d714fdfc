package com.rensalix.system;

import com.badlogic.gdx.math.MathUtils;

/** Colours picked for the platform, as ARGB ints. */
public final class SystemUtils {

    private SystemUtils() {
    }

    public static int random() {
        return 0xFF000000 | MathUtils.random(0xFFFFFF);
    }

    public static int platformOffset() {
        return 0xFF000000;
    }
}
