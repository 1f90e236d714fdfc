/*
 * Binds DefaultDepthPolicy as the DepthPolicy of the checkers graph.
 */
package com.rensalix.application;

import com.rensalix.ai.DefaultDepthPolicy;
import com.rensalix.ai.DepthPolicy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepthPolicyFactory implements Factory {
    private final CheckersModule module;
    private final Provider<DefaultDepthPolicy> provider;

    @Override
    public final Object get() {
        // Returns the DefaultDepthPolicy instance its provider yields, typed as DepthPolicy; a
        // null one triggers NullPointerException with the message shown.
        return (DepthPolicy) Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public DepthPolicyFactory(CheckersModule module, Provider<DefaultDepthPolicy> provider) {
        this.module = module;
        this.provider = provider;
    }
}
