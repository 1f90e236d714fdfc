/*
 * Exposes the GameStateHolder from its provider as a SettingsProvider. The provider is called on
 * every request, with nothing cached here. The module reference plays no part in the result.
 */
package com.rensalix.factory;

import com.rensalix.contract.SettingsProvider;
import com.rensalix.piece.PieceType;
import com.rensalix.provider.Product;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.session.GameStateHolder;

public final class SettingsProviderFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends Product> implements dagger.internal.Factory {
    private final BoardGameBase<TYPE, MOVE, RENDER> module;
    private final javax.inject.Provider<GameStateHolder> provider;


    /**
     * A null holder throws a NullPointerException with the message below. A non-null one is cast
     * at runtime to SettingsProvider.
     */
    @Override
    public final Object get() {
        return (SettingsProvider) dagger.internal.Preconditions.checkNotNull(
                provider.get(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }


    public SettingsProviderFactory(
            final BoardGameBase<TYPE, MOVE, RENDER> module,
            final javax.inject.Provider<GameStateHolder> provider) {
        this.module = module;
        this.provider = provider;
    }

}
