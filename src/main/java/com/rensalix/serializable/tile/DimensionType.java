package com.rensalix.serializable.tile;

/**
 * Generic dimension type. <code>Dimension</code> defines a grid of 
 * <code>COORD</code> type.
 *
 */
public interface DimensionType<COORD extends Coordinate> extends Iterable<COORD>{
}
