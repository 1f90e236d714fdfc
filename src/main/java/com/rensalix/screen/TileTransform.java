/*
 * Maps one tile point to another; IdentityTileTransform returns its input.
 */
package com.rensalix.screen;

import com.rensalix.tile.Point2f;

public interface TileTransform {
  Point2f transform(Point2f pt);
}
