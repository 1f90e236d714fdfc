/*
 * Exposes the MoveInput from its provider as the player-package MoveValidator over MOVE.
 * CellMoveValidatorFactory reads the same provider type for the Cell-based validator. Every get
 * call consults the provider, and the stored module is not used.
 */
package com.rensalix.factory;

import com.rensalix.input.MoveInput;
import com.rensalix.piece.PieceType;
import com.rensalix.player.MoveValidator;
import com.rensalix.provider.Product;
import com.rensalix.serializable.move.PieceMove;

public final class MoveValidatorFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends Product> implements dagger.internal.Factory {
    private final BoardGameBase<TYPE, MOVE, RENDER> module;
    private final javax.inject.Provider<MoveInput<MOVE, RENDER>> provider;


    /**
     * checkNotNull turns a null input object into a NullPointerException with the message below. A
     * non-null value is cast and returned.
     */
    @Override
    public final Object get() {
        return (MoveValidator<MOVE>) dagger.internal.Preconditions.checkNotNull(
                provider.get(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }


    public MoveValidatorFactory(
            final BoardGameBase<TYPE, MOVE, RENDER> module,
            final javax.inject.Provider<MoveInput<MOVE, RENDER>> provider) {
        this.module = module;
        this.provider = provider;
    }

}
