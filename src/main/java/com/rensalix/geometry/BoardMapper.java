/*
 * Converts between board cells and screen points for a grid scaled to fill the screen, with extra
 * cell-sized margins on each axis. The constructor fixes one cell size from the screen size, the
 * row and column counts and the padding. cellToPoint and tileToPoint both go through cellCenter,
 * and pointToTile reverses that mapping without the half-cell offset, so a cell's center maps back
 * to its index plus 0.5. Tile vectors carry the row in x and the column in y.
 */
package com.rensalix.geometry;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.tile.Point2f;
import com.rensalix.tile.Vector2f;

public final class BoardMapper implements CoordinateMapper {

    private final Point2f padding;
    private final Size cellSize;

    public BoardMapper(Dimension dimension, Point2f padding, Size screenSize) {
        this.padding = padding;

        // The padding counts as whole extra cells, so the cell size comes from the column count
        // plus padding.y. For a width of 900, 8 columns and padding.y of 1, a cell is 100 wide.
        float totalCellSizeX = screenSize.width / (dimension.getNumberOfColumns() + padding.y);
        float totalCellSizeY = screenSize.height / (dimension.getNumberOfRows() + padding.x);

        this.cellSize = Size.of(totalCellSizeX, totalCellSizeY);
    }

    @Override
    public Size getCellSize() {
        return cellSize;
    }

    private Point cellCenter(float row, float column) {

        // The offset is half the padding on the leading side plus half a cell to reach the middle.
        // With the numbers above, column 0 is centered at 100 * (0 + 0.5 + 0.5) = 100.
        float cellCenterPosX = cellSize.width * (column + (padding.y / 2) + 0.5f);
        float cellCenterPosY = cellSize.height * (row + (padding.x / 2) + 0.5f);

        return Point.of(cellCenterPosX, cellCenterPosY);
    }

    @Override
    public Point cellToPoint(Cell cell) {
        return cellCenter(cell.getRow(), cell.getColumn());
    }

    @Override
    public Point tileToPoint(Vector2f tile) {
        return cellCenter(tile.x, tile.y);
    }

    @Override
    public Vector2f pointToTile(float sceneX, float sceneY) {

        float excessX = cellSize.width * padding.y / 2;
        float excessY = cellSize.height * padding.x / 2;

        // The half-cell offset is not subtracted here, so the result is fractional. A scene x of
        // 100 gives (100 - 50) / 100 = 0.5, which is the middle of column 0.
        float x = (sceneY - excessY) / cellSize.height;
        float y = (sceneX - excessX) / cellSize.width;

        return Vector2f.of(x, y);
    }

    public static final class BoardMapperFactory implements MapperFactory {

        @Override
        public CoordinateMapper create(Dimension dimension, Point2f dimensionAdjustments, Size screenSize) {
            return new BoardMapper(dimension, dimensionAdjustments, screenSize);
        }
    }
}
