/*
 * Builds a CoordinateMapper from board dimensions, per-axis padding adjustments and the available
 * drawing size.
 */
package com.rensalix.geometry;

import com.rensalix.serializable.tile.Dimension;
import com.rensalix.tile.Point2f;

public interface MapperFactory {

    CoordinateMapper create(Dimension dimension, Point2f dimensionAdjustments, Size graphicsDimension);
}
