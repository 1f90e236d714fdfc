/*
 * Describes a rectangular grid by its row and column counts and walks its cells row by row through
 * an Iterator. Instances come from of, add, flip or the no-argument constructor, all of which pass
 * through the private constructor that rejects negative counts. isValid and the index getters tell
 * callers which Cell positions fall inside, and equality depends only on the two counts.
 */
package com.rensalix.serializable.tile;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Dimension for a rectangular tile
 *
 */
public final class Dimension implements DimensionType<Cell> {
    
    int numberOfRows;
    int numberOfColumns;
    
    public static Dimension of(int numberOfRows, int numberOfColumns) {
        return new Dimension(numberOfRows, numberOfColumns);
    }

    public static Dimension add(Dimension dim1, Dimension dim2) {
        // Adds rows to rows and columns to columns: 8 by 8 plus 2 by 1 gives 10 rows by 9 columns.
        return new Dimension(dim1.getNumberOfRows() + dim2.getNumberOfRows(), dim1.getNumberOfColumns() + dim2.getNumberOfColumns());
    }
    
    public Dimension() {
        this(0, 0);
    }

    public final Dimension flip() {
        // Swaps the counts, so 3 rows by 5 columns becomes 5 rows by 3 columns.
        return of(numberOfColumns, numberOfRows);
    }
    
    private Dimension(int numberOfRows, int numberOfColumns) {
        // checkArgument throws IllegalArgumentException, so Dimension.of(-1, 4) fails here; zero
        // is allowed and gives an empty grid.
        Preconditions.checkArgument(numberOfRows >= 0);
        Preconditions.checkArgument(numberOfColumns >= 0);
                
        this.numberOfRows = numberOfRows;
        this.numberOfColumns = numberOfColumns;
    }
    
    public final boolean isValid(Cell cell) {
        return cell.getRow() >= 0 &&
                cell.getRow() < this.numberOfRows &&
                cell.getColumn() >= 0 &&
                cell.getColumn() < this.numberOfColumns;
    }

    public final int getNumberOfRows() {
        return numberOfRows;
    }

    public final int getFirstRowIndex() {
        return 0;
    }

    public final int getLastRowIndex() {
        return numberOfRows - 1;
    }
    
    public final int getLastColumnIndex() {
        return numberOfColumns - 1;
    }
    
    public final int getFirstColumnIndex() {
        return 0;
    }

    public final int getNumberOfColumns() {
        return numberOfColumns;
    }

    public final int getSize() {
        return numberOfRows * numberOfColumns;
    }
    
    @Override
    public final Iterator<Cell> iterator() {
        return new Iterator<Cell>() {
            // Starts at (0, 0), moves along the row, then wraps to column 0 of the next row; for 2
            // rows by 3 columns it yields (0,0), (0,1), (0,2), (1,0), (1,1), (1,2).
            private Cell nextCell = Cell.of(0,0);

            @Override
            public boolean hasNext() {
                // Iteration ends once the row passes the last row, because the column is reset to
                // 0 on each wrap; a grid with zero rows or zero columns yields no cells at all.
                return nextCell.getRow() < Dimension.this.getNumberOfRows() && nextCell.getColumn() < Dimension.this.getNumberOfColumns();
            }

            @Override
            public Cell next() {
                final Cell toReturn = this.nextCell;
                
                // Calc next
                if (this.nextCell.getColumn() < Dimension.this.getNumberOfColumns() - 1) {
                    this.nextCell = Cell.of(this.nextCell.getRow(), this.nextCell.getColumn() + 1);
                } else {
                    this.nextCell = Cell.of(this.nextCell.getRow() + 1, 0);
                }
                
                return toReturn;
            }
        };
    }

    @Override
    public final boolean equals(Object o) {
        boolean equals = true;
        if (this == o) {
            equals = true;
        } else if (o == null || getClass() != o.getClass()) {
            equals = false;
        } else {
            Dimension dimension = (Dimension) o;

            if (numberOfRows != dimension.numberOfRows || numberOfColumns != dimension.numberOfColumns) {
                equals = false;
            }
        }
        
        return equals;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {numberOfRows, numberOfColumns});
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
                .add("numberOfRows", numberOfRows)
                .add("numberOfColumns", numberOfColumns)
                .toString();
    }

}
