/*
 * Supplies Validator by fetching a PackageChecker from its provider and passing it through the
 * static ActivityBindings.asValidator; get throws NullPointerException with the message shown if
 * that returns null.
 */
package com.rensalix.application;

import com.rensalix.ui.PackageChecker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.rating.Validator;

public final class ValidatorFactory
        implements Factory<Validator> {
    private final ActivityBindings module;
    private final Provider<PackageChecker> provider;

    @Override
    public final Validator get() {
        return Preconditions.checkNotNull(ActivityBindings.asValidator(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ValidatorFactory(ActivityBindings module, Provider<PackageChecker> provider) {
        this.module = module;
        this.provider = provider;
    }
}
