/*
 * Builds a GameHelper from the Activity binding: each get fetches the Activity from its provider
 * and passes it to the static ActivityBindings.gameHelper, throwing NullPointerException if that
 * returns null.
 */
package com.rensalix.application;

import android.app.Activity;
import com.rensalix.gamehelper.GameHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GameHelperFactory
        implements Factory<GameHelper> {
    private final ActivityBindings module;
    private final Provider<Activity> provider;

    @Override
    public final GameHelper get() {
        return Preconditions.checkNotNull(ActivityBindings.gameHelper(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public GameHelperFactory(ActivityBindings module, Provider<Activity> provider) {
        this.module = module;
        this.provider = provider;
    }
}
