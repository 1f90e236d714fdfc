/*
 * Supplies RemoteConfig by fetching a RemoteConfigSource from its provider and handing it to the
 * static ActivityBindings.createRemoteConfig on each get; a null result throws
 * NullPointerException with the message shown.
 */
package com.rensalix.application;

import com.rensalix.remoteconfig.RemoteConfig;
import com.rensalix.remoteconfig.RemoteConfigSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RemoteConfigFactory
        implements Factory<RemoteConfig> {
    private final ActivityBindings module;
    private final Provider<RemoteConfigSource> provider;

    @Override
    public final RemoteConfig get() {
        // Nothing here caches the result, so each call runs createRemoteConfig again.
        return Preconditions.checkNotNull(ActivityBindings.createRemoteConfig(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public RemoteConfigFactory(ActivityBindings module, Provider<RemoteConfigSource> provider) {
        this.module = module;
        this.provider = provider;
    }
}
