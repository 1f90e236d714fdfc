/*
 * Binds IdentityTransform as the app-level StringTransform.
 */
package com.rensalix.application;

import com.rensalix.localization.IdentityTransform;
import com.rensalix.localization.StringTransform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StringTransformFactory implements Factory {
    private final AppComponent.AppModule module;
    private final Provider<IdentityTransform> provider;

    @Override
    public final Object get() {
        // Returns the IdentityTransform from its provider under the StringTransform type, at app
        // scope through AppModule rather than the checkers module; null throws
        // NullPointerException.
        return (StringTransform) Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public StringTransformFactory(AppComponent.AppModule module, Provider<IdentityTransform> provider) {
        this.module = module;
        this.provider = provider;
    }
}
