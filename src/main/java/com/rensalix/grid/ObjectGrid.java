/*
 * Fixed-size grid of objects kept in a list, one slot per cell, indexed through Cells.toIndex.
 * Each cell starts as null.
 */
package com.rensalix.grid;

import com.google.common.collect.Lists;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.tile.Cells;

import java.util.List;

public final class ObjectGrid<T> {
    public final Dimension dimension;
    public final List<T> cells;

    public ObjectGrid(Dimension dimension) {
        this.dimension = dimension;
        final int size = dimension.getSize();
        // Capacity alone adds no elements, so the loop fills the list with nulls; without it, set
        // would throw IndexOutOfBoundsException.
        this.cells = Lists.newArrayListWithCapacity(size);
        for (int i = 0; i < size; i++) {
            cells.add(null);
        }
    }

    public final void setCell(Cell cell, T t) {
        this.cells.set(Cells.toIndex(cell, this.dimension), t);
    }

    public final T getCell(Cell cell) {
        return this.cells.get(Cells.toIndex(cell, this.dimension));
    }
}
