/*
 * Supplies the board image definition to the checkers graph.
 */
package com.rensalix.application;

import com.rensalix.board2.PieceDefinition;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChessBoardImageFactory implements Factory {
    private final CheckersModule module;

    @Override
    public final Object get() {
        // Every call builds a new PieceDefinition naming the asset file "ChessBoard.png", so the
        // result is never null.
        return Preconditions.checkNotNull(new PieceDefinition("ChessBoard.png"), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ChessBoardImageFactory(CheckersModule module) {
        this.module = module;
    }
}
