/*
 * Dagger factory reached through one shared instance; every get() builds a fresh
 * DefaultDepthPolicy.
 */
package com.rensalix.ai;

import dagger.internal.Factory;

public final class DefaultDepthPolicyProvider implements Factory<DefaultDepthPolicy> {
    private static final DefaultDepthPolicyProvider INSTANCE = new DefaultDepthPolicyProvider();

    @Override
    public final DefaultDepthPolicy get() {
        return new DefaultDepthPolicy();
    }

    public static DefaultDepthPolicyProvider getInstance() {
        return INSTANCE;
    }
}
