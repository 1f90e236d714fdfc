/*
 * Fixed-size grid of booleans stored in a flat array, one slot per cell, indexed through
 * Cells.toIndex. New grids start all false.
 */
package com.rensalix.grid;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.tile.Cells;

import java.util.Arrays;

public final class BooleanGrid {
    private final Dimension dimension;
    private final boolean[] cells;

    public BooleanGrid(Dimension dimension) {
        this.dimension = dimension;
        // The array length equals dimension.getSize(), so every index from Cells.toIndex must fall
        // below it.
        this.cells = new boolean[dimension.getSize()];
    }

    private BooleanGrid(BooleanGrid original) {
        this.dimension = original.dimension;
        // Copies hold their own array but share the Dimension object.
        this.cells = Arrays.copyOf(original.cells, original.cells.length);
    }

    public final void setCell(Cell cell, boolean b) {
        this.cells[Cells.toIndex(cell, this.dimension)] = b;
    }

    public final boolean getCell(Cell cell) {
        return cells[Cells.toIndex(cell, this.dimension)];
    }

    public final BooleanGrid copy() {
        return new BooleanGrid(this);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BooleanGrid that = (BooleanGrid) o;
        // Two grids are equal when their dimensions are equal and all cell values match in order.
        return com.google.common.base.Objects.equal(dimension, that.dimension) &&
                Arrays.equals(cells, that.cells);
    }

    @Override
    public final int hashCode() {
        // Built from the same two parts as equals, so equal grids hash equally.
        return Arrays.hashCode(new Object[]{dimension, Arrays.hashCode(cells)});
    }
}
