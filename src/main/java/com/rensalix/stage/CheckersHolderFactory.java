/*
 * Factory that builds a CheckersHolder around its stored controller provider. Each get() makes a
 * new holder, and every holder it makes shares that one provider without resolving it.
 */
package com.rensalix.stage;

import com.rensalix.checkers.controller.CheckersController;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckersHolderFactory implements Factory<CheckersHolder> {
    private final Provider<CheckersController> checkersProvider;

    public CheckersHolderFactory(Provider<CheckersController> checkersProvider) {
        this.checkersProvider = checkersProvider;
    }

    @Override
    public final CheckersHolder get() {
        return new CheckersHolder(checkersProvider);
    }
}
