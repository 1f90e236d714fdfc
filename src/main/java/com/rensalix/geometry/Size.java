/*
 * An immutable float width and height created through of. It is compared by value, so two sizes
 * with the same dimensions are equal and hash alike.
 */
package com.rensalix.geometry;

import java.util.Arrays;

public final class Size {

    public static Size of(float width, float height) {
        return new Size(width, height);
    }

    public final float width;
    public final float height;

    private Size(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        Size size = (Size) obj;

        // Float.compare is used instead of == so that NaN equals NaN and 0.0f differs from -0.0f.
        // Float.equals on the boxed values behaves the same way, which keeps equals in step with
        // hashCode.
        return Float.compare(size.width, width) == 0 && Float.compare(size.height, height) == 0;
    }

    @Override
    public int hashCode() {
        // Boxes both floats into an array so the hash follows Float.hashCode for each dimension.
        return Arrays.hashCode(new Object[]{width, height});
    }

    @Override
    public String toString() {
        return com.google.common.base.MoreObjects.toStringHelper(this)
                      .add("width", width)
                      .add("height", height)
                      .toString();
    }
}
