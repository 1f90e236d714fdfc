/*
 * Memberless PieceSpec singleton; the private constructor leaves INSTANCE as the one object.
 */
package com.rensalix.application;

import com.rensalix.board3.PieceSpec;

final class NoOpHandler implements PieceSpec {

    static final PieceSpec INSTANCE = new NoOpHandler();

    private NoOpHandler() {
    }

}
