/*
 * An immutable holder for four float edge margins, with constructor arguments in top, bottom,
 * left, right order. toString uses Guava's MoreObjects helper to print each named value.
 */
package com.rensalix.geometry;

public final class Insets {

    public final float top;
    public final float bottom;
    public final float left;
    public final float right;

    public Insets(float top, float bottom, float left, float right) {
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
    }

    @Override
    public String toString() {
        return com.google.common.base.MoreObjects.toStringHelper(this).add("top", top).add("bottom", bottom).add("left", left).add("right", right)
                .toString();
    }
}
