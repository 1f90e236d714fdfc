/*
 * Hands out a dimension value of the caller's chosen type D.
 */
package com.rensalix.contract;

public interface DimensionProvider<C, D> {
    D getDimension();
}
