/*
 * Fixed-size grid of ints stored in a flat array, one slot per cell, indexed through
 * Cells.toIndex. New grids start all 0, while clear fills every cell with -1.
 */
package com.rensalix.grid;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.tile.Cells;

import java.util.Arrays;

public final class IntGrid {
    public final Dimension dimension;
    private final int[] cells;

    public IntGrid(Dimension dimension) {
        this.dimension = dimension;
        this.cells = new int[dimension.getSize()];
    }

    public IntGrid(IntGrid other) {
        this.dimension = other.dimension;
        // The copy has its own array but shares the Dimension object.
        this.cells = Arrays.copyOf(other.cells, other.cells.length);
    }

    public final void setCell(Cell cell, int value) {
        this.cells[Cells.toIndex(cell, this.dimension)] = value;
    }

    public final int getCell(Cell cell) {
        return this.cells[Cells.toIndex(cell, this.dimension)];
    }

    /**
     * A fresh grid holds 0s, but clear writes -1, so a new grid and a cleared grid of the same
     * size are not equal.
     */
    public final void clear() {
        final int size = this.dimension.getSize();
        for (int i = 0; i < size; i++) {
            this.cells[i] = -1;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        IntGrid intGrid = (IntGrid) o;
        // Equality needs equal dimensions and the same values in the same cells.
        return com.google.common.base.Objects.equal(dimension, intGrid.dimension) &&
                Arrays.equals(cells, intGrid.cells);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{dimension, Arrays.hashCode(cells)});
    }
}
