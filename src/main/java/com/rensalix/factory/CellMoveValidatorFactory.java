/*
 * Exposes the MoveInput from its provider as the move-package MoveValidator typed over Cell.
 * MoveValidatorFactory draws on the same MoveInput provider type but returns the player-package
 * MoveValidator over MOVE. One input object can therefore stand behind both validator bindings.
 */
package com.rensalix.factory;

import com.rensalix.input.MoveInput;
import com.rensalix.move.MoveValidator;
import com.rensalix.piece.PieceType;
import com.rensalix.provider.Product;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;

public final class CellMoveValidatorFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends Product>
        implements dagger.internal.Factory {
    private final BoardGameBase<TYPE, MOVE, RENDER> module;
    private final javax.inject.Provider<MoveInput<MOVE, RENDER>> provider;


    /**
     * A null provider result throws a NullPointerException; otherwise the value is cast to
     * MoveValidator<Cell>. Only the raw interface is checked at runtime.
     */
    @Override
    public final Object get() {
        return (MoveValidator<Cell>) dagger.internal.Preconditions.checkNotNull(
                provider.get(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }


    public CellMoveValidatorFactory(
            final BoardGameBase<TYPE, MOVE, RENDER> module,
            final javax.inject.Provider<MoveInput<MOVE, RENDER>> provider
    ) {
        this.module = module;
        this.provider = provider;
    }

}
