/*
 * A Dagger factory that builds a new CellValidator from the active player and referee providers on
 * each get call.
 */
package com.rensalix.validation;

import com.rensalix.contract.ActivePlayer;
import com.rensalix.referee.Referee;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CellValidatorFactory implements Factory {

    private final Provider<ActivePlayer> playerProvider;

    private final Provider<Referee> refereeProvider;

    public CellValidatorFactory(final Provider<ActivePlayer> playerProvider, final Provider<Referee> refereeProvider) {
        this.playerProvider = playerProvider;
        this.refereeProvider = refereeProvider;
    }

    @Override
    public Object get() {
        // get returns Object because Factory is raw, so callers must cast; each call makes a fresh
        // validator.
        return new CellValidator(playerProvider.get(), refereeProvider.get());
    }
}
