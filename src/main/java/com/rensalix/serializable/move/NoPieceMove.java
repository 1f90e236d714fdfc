package com.rensalix.serializable.move;

/**
 * Marker move that stands for a no-op move.
 */
public class NoPieceMove implements PieceMove {
}
