/*
 * Holds a provider for the checkers controller, so a caller can get a controller when it needs one
 * instead of at construction.
 */
package com.rensalix.stage;

import com.rensalix.checkers.controller.CheckersController;

public final class CheckersHolder {
    public final javax.inject.Provider<CheckersController> checkersProvider;

    public CheckersHolder(javax.inject.Provider<CheckersController> checkersProvider) {
        this.checkersProvider = checkersProvider;
    }
}
