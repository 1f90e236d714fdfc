/*
 * Builds a new ResolvableValue for each request and chains it to the board holder drawn from the
 * provider. Resolving the returned holder resolves the injected one as well. That lets code
 * holding only the returned object complete the shared board value. The module is stored only.
 */
package com.rensalix.factory;

import com.rensalix.board.Board;
import com.rensalix.board3.BoardView;
import com.rensalix.piece.PieceType;
import com.rensalix.provider.Product;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.util.function.ValueConsumer;
import com.rensalix.u.observable.ResolvableValue;

public final class CallbackListFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends Product>
        implements dagger.internal.Factory {
    private final BoardGameBase<TYPE, MOVE, RENDER> module;
    private final javax.inject.Provider<ResolvableValue<Board<TYPE, Cell, Dimension>>> provider;


    /**
     * Calls the provider once per get call, so each returned holder forwards to whichever instance
     * the provider gives at that moment.
     */
    @Override
    public final Object get() {
        ResolvableValue source = provider.get();
        ResolvableValue resolvable = new ResolvableValue<>();
        // A value resolved into the returned holder is passed on to the injected one.
        resolvable.whenResolved((ValueConsumer<BoardView>) source::resolve);
        return (ResolvableValue) dagger.internal.Preconditions.checkNotNull(
                resolvable,
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }


    public CallbackListFactory(
            final BoardGameBase<TYPE, MOVE, RENDER> module,
            final javax.inject.Provider<ResolvableValue<Board<TYPE, Cell, Dimension>>> provider
    ) {
        this.module = module;
        this.provider = provider;
    }

}
