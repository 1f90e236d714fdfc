/*
 * Supplies TextSource by taking an EmptyTextSource from its provider and passing it through the
 * static ActivityBindings.textSourceOf; get throws NullPointerException if that returns null.
 */
package com.rensalix.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TextSourceFactory
        implements Factory<TextSource> {
    private final ActivityBindings module;
    private final Provider<EmptyTextSource> provider;

    @Override
    public final TextSource get() {
        // Provider and conversion are called afresh on each get.
        return Preconditions.checkNotNull(ActivityBindings.textSourceOf(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public TextSourceFactory(ActivityBindings module, Provider<EmptyTextSource> provider) {
        this.module = module;
        this.provider = provider;
    }
}
