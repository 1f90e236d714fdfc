/*
 * Empty marker interface parameterised by piece type; it declares no members.
 */
package com.rensalix.board3;

import com.rensalix.piece.PieceType;

public interface PieceSpec<TYPE extends PieceType> {

}
