/*
 * Hands the RotatingCellMapper from its provider to Dagger as a Selectable. Each get call reaches
 * the provider again and keeps no copy. The module field is stored but never read.
 */
package com.rensalix.factory;

import com.rensalix.contract.Selectable;
import com.rensalix.piece.PieceType;
import com.rensalix.provider.Product;
import com.rensalix.rotation.RotatingCellMapper;
import com.rensalix.serializable.move.PieceMove;

public final class SelectableFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends Product>
        implements dagger.internal.Factory {
    private final BoardGameBase<TYPE, MOVE, RENDER> module;
    private final javax.inject.Provider<RotatingCellMapper> provider;


    /**
     * A null mapper makes checkNotNull throw a NullPointerException with the message below.
     * Otherwise the mapper is cast to Selectable and returned unchanged.
     */
    @Override
    public final Object get() {
        return (Selectable) dagger.internal.Preconditions.checkNotNull(
                provider.get(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }


    public SelectableFactory(
            final BoardGameBase<TYPE, MOVE, RENDER> module,
            final javax.inject.Provider<RotatingCellMapper> provider) {
        this.module = module;
        this.provider = provider;
    }

}
