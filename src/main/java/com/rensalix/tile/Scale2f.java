/*
 * Immutable pair of float scale factors for the two axes.
 */
package com.rensalix.tile;

public final class Scale2f {

    public final float x, y;

    public Scale2f(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
