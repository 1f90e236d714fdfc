/*
 * Integer range built only through of(min), which fixes the lower end and leaves max at
 * Integer.MAX_VALUE.
 */
package com.rensalix.screen;

public final class Bounds {

    final int min;

    final int max;

    public static Bounds of(int min) {
        return new Bounds(min);
    }

    private Bounds(int min) {
        this(min, (byte) 0);
    }

    // The upper bound is always left open.
    private Bounds(int min, byte unused) {
        this.min = min;
        this.max = Integer.MAX_VALUE;
    }
}
