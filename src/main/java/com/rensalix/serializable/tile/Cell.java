/*
 * Represents one grid square by row and column, with Cell.of as the factory that hands out shared
 * instances for the 50 by 50 range starting at 0. Border checks read their limits from a
 * Dimension, and stepping by a direction or an offset is passed on to Cells.
 */
package com.rensalix.serializable.tile;

import com.rensalix.tile.CellOffset;
import com.rensalix.tile.Cells;
import com.rensalix.tile.Direction;

import java.util.Arrays;

/**
 * Represent a cell (or square) at a specific position (row and column)
 *
 */
public final class Cell implements Coordinate {

    private static final int MAX_CACHE_DIMENSION = 50;
    private static final Cell[][] CELL_CACHE = new Cell[MAX_CACHE_DIMENSION][MAX_CACHE_DIMENSION];

    static {
        for (int row = 0; row < MAX_CACHE_DIMENSION; row++) {
            for (int col = 0; col < MAX_CACHE_DIMENSION; col++) {
                CELL_CACHE[row][col] = new Cell(row, col);
            }
        }
    }

    /**
     * Rows and columns 0 to 49 return the one cached instance, so Cell.of(3, 4) == Cell.of(3, 4);
     * anything outside, such as (50, 0) or (-1, 2), gets a new object on each call, so compare
     * cells with equals, not ==.
     */
    public static Cell of(int row, int col) {
        return row >= 0 && col >= 0 && row < MAX_CACHE_DIMENSION && col < MAX_CACHE_DIMENSION ? CELL_CACHE[row][col] : new Cell(row, col);
    }

    int row;
    int column;

    public Cell() {
        this(0, 0);
    }

    private Cell(int row, int column) {
        this.row = row;
        this.column = column;
    }

    public final int getRow() {
        return row;
    }

    public final int getColumn() {
        return column;
    }
    
    public final boolean isAtBorderRow(Dimension dimension) {
        // In a one-row dimension the first and last row index are both 0, so row 0 counts as a
        // border row.
        return row == dimension.getFirstRowIndex() || row == dimension.getLastRowIndex();
    }
    
    public final boolean isAtBorderColumn(Dimension dimension) {
        return column == dimension.getFirstColumnIndex() || column == dimension.getLastColumnIndex();
    }
    
    @Override
    public final boolean equals(Object o) {
        boolean equals = true;
        if (this == o) {
            equals = true;
        } else if (o == null || getClass() != o.getClass()) {
            equals = false;
        } else {
            Cell cell = (Cell) o;
            if (row != cell.row || column != cell.column) {
                equals = false;
            }
        }
        
        return equals;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{row, column});
    }

    @Override
    public final String toString() {
        // Prints chess-style notation, with the column as a letter counted from 'a' and the row
        // counted from 1: row 2, column 4 gives "e3".
        String s = "";
        s += (char) (column + 'a');
        s += (row + 1);
        return s;
    }
    
    public final Cell apply(Direction direction) {
        return Cells.step(direction, this);
    }
    
    public final Cell apply(CellOffset offset) {
        return Cells.translate(offset, this);
    }
}
