/*
 * Dagger factory that builds a new KeyHandler on each get call, passing it the resolvable
 * ActionHandler taken from the injected provider at that moment.
 */
package com.rensalix.input;

import com.rensalix.action.ActionHandler;
import com.rensalix.u.observable.ResolvableValue;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class KeyHandlerFactory implements Factory {

    private final Provider<ResolvableValue<ActionHandler>> provider;

    @Override
    public final Object get() {
        return new KeyHandler(provider.get());
    }

    public KeyHandlerFactory(Provider<ResolvableValue<ActionHandler>> provider) {
        this.provider = provider;

    }
}
