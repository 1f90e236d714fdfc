/*
 * Immutable float 2D vector, built through of and compared by value.
 */
package com.rensalix.tile;

import java.util.Arrays;

public final class Vector2f {

    public static Vector2f of(float x, float y) {
        return new Vector2f(x, y);
    }

    public final float x, y;

    private Vector2f(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o != null && getClass() == o.getClass()) {
                Vector2f d = (Vector2f) o;
                // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f.
                return Float.compare(d.x, x) == 0 &&
                        Float.compare(d.y, y) == 0;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Boxed Float hashes follow the same bit-level rules, so hashCode agrees with equals.
        return Arrays.hashCode(new Object[]{x, y});
    }
}
