/*
 * The contract for converting between board cells or fractional tiles and screen points, plus the
 * cell size in screen units.
 */
package com.rensalix.geometry;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.tile.Vector2f;

public interface CoordinateMapper {

    Size getCellSize();

    Point cellToPoint(Cell cell);

    Point tileToPoint(Vector2f tile);

    Vector2f pointToTile(float x, float y);
}
