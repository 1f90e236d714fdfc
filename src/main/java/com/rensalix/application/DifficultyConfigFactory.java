/*
 * Binds the default AI difficulty rendering configurator as AIDifficultyRenderingConfigurator in
 * the checkers graph.
 */
package com.rensalix.application;

import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.DefaultAIDifficultyRenderingConfigurator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DifficultyConfigFactory implements Factory {
    private final CheckersModule module;
    private final Provider<DefaultAIDifficultyRenderingConfigurator> provider;

    @Override
    public final Object get() {
        // Nothing is built here; on every call the DefaultAIDifficultyRenderingConfigurator from
        // the provider is handed out under its interface type, and a null value throws
        // NullPointerException carrying the message.
        return (AIDifficultyRenderingConfigurator) Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public DifficultyConfigFactory(CheckersModule module, Provider<DefaultAIDifficultyRenderingConfigurator> provider) {
        this.module = module;
        this.provider = provider;
    }
}
