/*
 * Dagger factory reached through one shared instance; each get() call still returns a new
 * CheckersMoveAdapter.
 */
package com.rensalix.ai;

import dagger.internal.Factory;

public final class CheckersMoveAdapterProvider implements Factory<CheckersMoveAdapter> {
    private static final CheckersMoveAdapterProvider INSTANCE = new CheckersMoveAdapterProvider();

    @Override
    public final CheckersMoveAdapter get() {
        return new CheckersMoveAdapter();
    }

    public static CheckersMoveAdapterProvider getInstance() {
        return INSTANCE;
    }
}
