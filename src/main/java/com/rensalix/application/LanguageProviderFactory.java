/*
 * Builds the LanguageProvider from the device language through ActivityBindings.
 */
package com.rensalix.application;

import com.rensalix.locale.DeviceLanguage;
import com.rensalix.locale.LanguageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LanguageProviderFactory implements Factory {
    private final ActivityBindings module;
    private final Provider<DeviceLanguage> provider;

    @Override
    public final Object get() {
        // The DeviceLanguage is fetched on each call and passed to the static
        // ActivityBindings.provideLanguageProvider; a null result there throws
        // NullPointerException with the message shown.
        return (LanguageProvider) Preconditions.checkNotNull(ActivityBindings.provideLanguageProvider(this.provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public LanguageProviderFactory(ActivityBindings module, Provider<DeviceLanguage> provider) {
        this.module = module;
        this.provider = provider;
    }
}
