/*
 * Creates a new, unresolved ResolvableValue on every request, using no provider. The module
 * reference is stored only.
 */
package com.rensalix.factory;

import com.rensalix.piece.PieceType;
import com.rensalix.provider.Product;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.u.observable.ResolvableValue;

final public class RefreshableValueFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends Product>
        implements dagger.internal.Factory {
    private final BoardGameBase<TYPE, MOVE, RENDER> module;


    /**
     * Because each call builds its own holder, callers only share one if Dagger scopes this
     * binding. The null check cannot fail on a freshly constructed object.
     */
    @Override
    public final Object get() {
        return (ResolvableValue) dagger.internal.Preconditions.checkNotNull(
                new ResolvableValue(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }


    public RefreshableValueFactory(
            final BoardGameBase<TYPE, MOVE, RENDER> module) {
        this.module = module;
    }

}
