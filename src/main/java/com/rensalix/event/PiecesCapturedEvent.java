/*
 * Carries no data; signals that pieces were captured.
 */
package com.rensalix.event;

public final class PiecesCapturedEvent implements Event {

	@Override
    public BoardGameEventType getType() {
        return BoardGameEventType.PIECES_CAPTURED;
    }
}
