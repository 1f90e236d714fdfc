/*
 * Builds the CheckersGame for the checkers graph by combining the piece type serializer with the
 * active variant's rules and board dimension.
 */
package com.rensalix.application;

import com.rensalix.checkers.pieces.CheckersPieceTypeSerializer;
import com.rensalix.checkers.game.CheckersGame;
import com.rensalix.checkers.variant.VariantConfig;
import com.rensalix.piece.PieceSides;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckersGameFactory implements Factory {
    private final CheckersModule module;
    private final Provider<CheckersPieceTypeSerializer> serializerProvider;
    private final Provider<VariantConfig> boardProvider;

    @Override
    public final Object get() {
        CheckersPieceTypeSerializer serializer = this.serializerProvider.get();
        // The config is fetched once and used for both rules and dimension, so both come from the
        // same VariantConfig instance.
        VariantConfig config = this.boardProvider.get();
        // Each call also creates a new PieceSides, so every game built here gets its own
        // PieceSides object.
        return Preconditions.checkNotNull(new CheckersGame(config.rules, new PieceSides(), serializer, config.dimension), "Cannot return null from a non-@Nullable @Provides method");
    }

    public CheckersGameFactory(CheckersModule module, Provider<CheckersPieceTypeSerializer> serializerProvider, Provider<VariantConfig> boardProvider) {
        this.module = module;
        this.serializerProvider = serializerProvider;
        this.boardProvider = boardProvider;
    }

}
