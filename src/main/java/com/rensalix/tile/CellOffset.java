/*
 * Immutable row and column displacement between grid cells, compared by value. Instances come only
 * from of, which returns a shared instance for small offsets and a new one otherwise, so callers
 * must use equals rather than identity.
 */
package com.rensalix.tile;

import java.util.Arrays;

public final class CellOffset {

    private static final CellOffset[][] CACHE;

    // Offsets in [-50, 50] on both axes are shared instances.
    static {
        int limit = 50;

        // A 101 by 101 array, indexed by each offset plus the limit.
        CACHE = new CellOffset[2 * limit + 1][2 * limit + 1];

        for (int i = -limit; i <= limit; i++) {
            for (int j = -limit; j <= limit; j++) {
                CACHE[i + limit][j + limit] = new CellOffset(i, j);
            }
        }
    }

    public static CellOffset of(int dRow, int dColumn) {
        int limit = 50;

        if (dRow >= -limit && dColumn >= -limit && dRow <= limit && dColumn <= limit) {
            // For example, of(3, -2) returns CACHE[53][48], the same object on every call.
            return CACHE[dRow + limit][dColumn + limit];
        } else {
            // Outside the range, each call allocates a distinct but equal instance.
            return new CellOffset(dRow, dColumn);
        }
    }

    public final int dRow, dColumn;

    private CellOffset(int dRow, int dColumn) {
        this.dRow = dRow;
        this.dColumn = dColumn;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o != null && getClass() == o.getClass()) {
                CellOffset c = (CellOffset) o;
                return dRow == c.dRow && dColumn == c.dColumn;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Boxes both fields and combines them, so the hash agrees with equals.
        return Arrays.hashCode(new Object[]{dRow, dColumn});
    }

    @Override
    public final String toString() {
        return com.google.common.base.MoreObjects.toStringHelper(this).add("dRow", dRow).add("dColumn", dColumn).toString();
    }

}
