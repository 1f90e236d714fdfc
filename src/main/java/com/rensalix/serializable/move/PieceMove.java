package com.rensalix.serializable.move;

/**
 * Marker interface for a move.
 */
public interface PieceMove {
}
