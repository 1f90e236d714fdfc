/*
 * Declares no members; subclasses fix the piece type, the move type and the render product type
 * parameters.
 */
package com.rensalix.factory;

import com.rensalix.piece.PieceType;
import com.rensalix.provider.Product;
import com.rensalix.serializable.move.PieceMove;

public abstract class BoardGameBase
    <TYPE extends PieceType, MOVE extends PieceMove, RENDER extends Product> {

}
