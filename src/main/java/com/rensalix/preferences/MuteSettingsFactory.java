/*
 * A Dagger factory that builds a new MuteSettings from the provided PlatformGame on each get call.
 */
package com.rensalix.preferences;

import com.rensalix.buildtools.PlatformGame;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MuteSettingsFactory implements Factory {

    private final Provider<PlatformGame> configProvider;

    public MuteSettingsFactory(final Provider<PlatformGame> configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        return new MuteSettings(configProvider.get());
    }
}
