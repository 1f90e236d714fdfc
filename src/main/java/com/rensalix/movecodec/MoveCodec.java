/*
 * Converts between a list of piece moves and a text form. encode returns the string together with
 * a list, and decode appends the decoded moves after a starting list.
 */
package com.rensalix.movecodec;

import com.rensalix.serializable.move.PieceMove;

import java.util.List;

public interface MoveCodec<MOVE extends PieceMove> {

    EncodedMoves<MOVE> encode(List<MOVE> moves);

    List<MOVE> decode(List<MOVE> initialTurns, String encodedMoves);

    final class EncodedMoves<MOVE extends PieceMove> {

        public final List<MOVE> moves;
        public final String encoded;

        public EncodedMoves(List<MOVE> moves, String encoded) {
            this.moves = moves;
            this.encoded = encoded;
        }
    }
}
