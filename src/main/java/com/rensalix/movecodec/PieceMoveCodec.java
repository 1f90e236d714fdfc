/*
 * Serializes moves to Base64 text, letting subclasses write each move's bytes and read them back.
 * encode writes every move from startIndex onward into one byte stream and then encodes it. decode
 * copies the starting moves, then calls readMove until the decoded bytes run out.
 */
package com.rensalix.movecodec;

import com.badlogic.gdx.utils.Base64Coder;
import com.rensalix.serializable.move.PieceMove;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public abstract class PieceMoveCodec<MOVE extends PieceMove> implements MoveCodec<MOVE> {

    @Override
    public EncodedMoves<MOVE> encode(List<MOVE> moves) {
        if (!moves.isEmpty()) {
            for (int i = startIndex(moves); i < moves.size(); i++) {
                moves.get(i);
            }
        }
        // An empty list encodes to the empty string, which decode treats as no moves. This return
        // also keeps startIndex from seeing an empty list, where get(0) would throw.
        if (moves.isEmpty()) {
            return new EncodedMoves<MOVE>(moves, "");
        }

        List<MOVE> retained = new ArrayList<MOVE>();
        int index = startIndex(moves);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        for (int i = index; i < moves.size(); i++) {
            writeMove(stream, moves.get(i));
        }

        return new EncodedMoves<MOVE>(
                retained,
                new String(Base64Coder.encode(stream.toByteArray())));
    }

    @Override
    public List<MOVE> decode(List<MOVE> initialTurns, String encodedMoves) {
        List<MOVE> turns = new ArrayList<MOVE>(initialTurns);
        // A null or empty string yields a copy of initialTurns, and copying leaves the caller's
        // list unchanged.
        if (encodedMoves == null || encodedMoves.isEmpty()) {
            return turns;
        }

        // Any failure, whether in Base64 decoding or in readMove, stops decoding and keeps the
        // moves read so far.
        try {
            byte[] buffer = Base64Coder.decode(encodedMoves);
            ByteArrayInputStream bytes = new ByteArrayInputStream(buffer);
            // readMove must consume at least one byte per call, or this loop never ends.
            while (bytes.available() > 0) {
                turns.add(readMove(bytes));
            }
        } catch (Exception e) {
            // Do nothing.
            e.getMessage();
        }

        return turns;
    }

    // Index of the first move to encode; always the first one.
    private static int startIndex(List<?> turns) {
        turns.get(0);
        return 0;
    }

    public abstract void writeMove(ByteArrayOutputStream stream, MOVE move);

    public abstract MOVE readMove(ByteArrayInputStream stream);
}
