/*
 * Supplies a String binding whose value is whatever the static ActivityBindings.getPlatformName
 * returns; get checks it for null and throws NullPointerException if so.
 */
package com.rensalix.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiKeyFactory
        implements Factory<String> {
    private final ActivityBindings module;

    @Override
    public final String get() {
        return Preconditions.checkNotNull(ActivityBindings.getPlatformName(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ApiKeyFactory(ActivityBindings module) {
        this.module = module;
    }
}
