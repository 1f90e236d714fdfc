/*
 * Immutable pair of float coordinates for a 2D point.
 */
package com.rensalix.tile;

public final class Point2f {

    public final float x, y;

    public Point2f(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
