/*
 * Static helpers that convert grid cells to and from row-major indices, check bounds and shift
 * cells by offsets or directions.
 */
package com.rensalix.tile;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

public final class Cells {

    public static int toIndex(Cell cell, Dimension dimension) {
        // Row-major order: with 5 columns, row 2 column 3 gives 13.
        return cell.getRow() * dimension.getNumberOfColumns() + cell.getColumn();
    }

    public static Cell toCell(int idx, Dimension dimension) {
        // Inverse of toIndex: 13 with 5 columns yields row 2, column 3; a dimension with zero
        // columns throws ArithmeticException.
        return Cell.of(idx / dimension.getNumberOfColumns(), idx % dimension.getNumberOfColumns());
    }

    public static boolean isInside(Cell cell, Dimension dimension) {
        return cell.getRow() >= 0 &&
                cell.getRow() < dimension.getNumberOfRows() &&
                cell.getColumn() >= 0 &&
                cell.getColumn() < dimension.getNumberOfColumns();
    }

    public static Cell translate(CellOffset offset, Cell cell) {
        // Does not check bounds; use isInside on the result.
        return Cell.of(cell.getRow() + offset.dRow, cell.getColumn() + offset.dColumn);
    }

    public static Cell step(Direction direction, Cell cell) {
        return translate(direction.offset, cell);
    }
}
