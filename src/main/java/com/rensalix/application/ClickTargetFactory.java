/*
 * Dagger factory for the ClickTarget binding: each get asks the ClickTargetImpl provider for an
 * instance and converts it through the static ActivityBindings.asClickTarget.
 */
package com.rensalix.application;

import com.rensalix.ui.callback.ClickTarget;
import com.rensalix.ui.callback.ClickTargetImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClickTargetFactory
        implements Factory<ClickTarget> {
    private final ActivityBindings module;
    private final Provider<ClickTargetImpl> provider;

    @Override
    public final ClickTarget get() {
        // If asClickTarget returns null, checkNotNull throws with the given message instead of
        // handing null to the injection site.
        return Preconditions.checkNotNull(ActivityBindings.asClickTarget(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ClickTargetFactory(ActivityBindings module, Provider<ClickTargetImpl> provider) {
        this.module = module;
        this.provider = provider;
    }
}
