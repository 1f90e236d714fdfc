/*
 * Supplies GameSetup by taking a DefaultGameSetup from its provider and passing it through the
 * static ActivityBindings.asGameSetup; a null result makes get throw NullPointerException with the
 * message shown.
 */
package com.rensalix.application;

import com.rensalix.game.setup.DefaultGameSetup;
import com.rensalix.game.setup.GameSetup;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GameSetupFactory
        implements Factory<GameSetup> {
    private final ActivityBindings module;
    private final Provider<DefaultGameSetup> provider;

    @Override
    public final GameSetup get() {
        // The provider is consulted on each call; no instance is cached here.
        return Preconditions.checkNotNull(ActivityBindings.asGameSetup(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public GameSetupFactory(ActivityBindings module, Provider<DefaultGameSetup> provider) {
        this.module = module;
        this.provider = provider;
    }
}
