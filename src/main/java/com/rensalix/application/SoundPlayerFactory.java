/*
 * Supplies SoundPlayer by fetching an AssetSoundPlayer from its provider and passing it through
 * the static ActivityBindings.asSoundPlayer; get throws NullPointerException when that returns
 * null.
 */
package com.rensalix.application;

import com.rensalix.sound.AssetSoundPlayer;
import com.rensalix.sound.SoundPlayer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SoundPlayerFactory
        implements Factory<SoundPlayer> {
    private final ActivityBindings module;
    private final Provider<AssetSoundPlayer> provider;

    @Override
    public final SoundPlayer get() {
        // No instance is held here; every call repeats the lookup.
        return Preconditions.checkNotNull(ActivityBindings.asSoundPlayer(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public SoundPlayerFactory(ActivityBindings module, Provider<AssetSoundPlayer> provider) {
        this.module = module;
        this.provider = provider;
    }
}
