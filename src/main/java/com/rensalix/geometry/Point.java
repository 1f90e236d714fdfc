/*
 * An immutable 2D float point created through of. Equality compares both coordinates, and hashing
 * uses the boxed values, so points can serve as map keys.
 */
package com.rensalix.geometry;

import java.util.Arrays;

public final class Point {

    public static Point of(float x, float y) {
        return new Point(x, y);
    }

    public final float x;
    public final float y;

    private Point(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        Point point = (Point) obj;

        // Float.compare, unlike ==, treats NaN as equal to itself and 0.0f as different from
        // -0.0f. This keeps equals consistent with hashCode, which hashes the boxed Float values.
        return Float.compare(point.x, x) == 0 && Float.compare(point.y, y) == 0;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{x, y});
    }

    @Override
    public String toString() {
        return com.google.common.base.MoreObjects.toStringHelper(this)
                      .add("x", x)
                      .add("y", y)
                      .toString();
    }
}
