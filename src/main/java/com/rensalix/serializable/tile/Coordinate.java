package com.rensalix.serializable.tile;

/**
 * Represent some coordinates to be used to address a location on a
 * rectangular grid. It need not be simply all integer numbers, but can be
 * various objects.
 *
 */
public interface Coordinate {
}
