/*
 * TileTransform that returns the very point it receives, unchanged.
 */
package com.rensalix.screen;

import com.rensalix.tile.Point2f;

public final class IdentityTileTransform implements TileTransform {
  @Override
  public Point2f transform(Point2f pt) {
    return pt;
  }
}
