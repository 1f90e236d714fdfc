/*
 * Supplies the GamePersistence object from its provider to Dagger as a ByteSource. The provider is
 * consulted on every get call, with no caching in this class, so sharing follows the provider's
 * scope. The module field is kept but unused.
 */
package com.rensalix.factory;

import com.rensalix.contract.ByteSource;
import com.rensalix.piece.PieceType;
import com.rensalix.provider.Product;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.session.GamePersistence;

public final class ByteSourceFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends Product>
        implements dagger.internal.Factory {
    private final BoardGameBase<TYPE, MOVE, RENDER> module;
    private final javax.inject.Provider<GamePersistence<TYPE, Cell, Dimension, MOVE>> provider;


    /**
     * A null from the provider triggers a NullPointerException with the message below. Any other
     * value is cast to ByteSource at runtime and returned unchanged.
     */
    @Override
    public final Object get() {
        return (ByteSource) dagger.internal.Preconditions.checkNotNull(
                provider.get(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }


    public ByteSourceFactory(
            final BoardGameBase<TYPE, MOVE, RENDER> module,
            final javax.inject.Provider<GamePersistence<TYPE, Cell, Dimension, MOVE>> provider
    ) {
        this.module = module;
        this.provider = provider;
    }

}
