package com.rensalix.application;

import com.rensalix.board3.DefaultPieceType;
import com.rensalix.board3.PieceType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PieceTypeFactory implements Factory {
    private final CheckersModule module;
    private final Provider<DefaultPieceType> provider;

    @Override
    public final Object get() {
        return (PieceType) Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public PieceTypeFactory(CheckersModule module, Provider<DefaultPieceType> provider) {
        this.module = module;
        this.provider = provider;
    }
}
