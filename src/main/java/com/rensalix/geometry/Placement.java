/*
 * An immutable pairing of a screen position with a size, with no equality or hashing of its own.
 */
package com.rensalix.geometry;

public final class Placement {

    public final Point point;
    public final Size size;

    public Placement(Point point, Size size) {
        this.point = point;
        this.size = size;
    }
}
