/*
 * Supplies the sound event listener binding by returning the SoundEffectListener from its provider
 * unchanged, so that object fills the listener slot; a null from the provider fails with
 * NullPointerException.
 */
package com.rensalix.factory;

import com.rensalix.sound.SoundEffectListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SoundEventListenerFactory implements Factory {
  private final ProviderModule module;

  private final Provider<SoundEffectListener> soundEffectListenerProvider;

  @Override
  public final Object get() {
    return Preconditions.checkNotNull(
        soundEffectListenerProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public SoundEventListenerFactory(
      ProviderModule module, Provider<SoundEffectListener> soundEffectListenerProvider) {
    this.module = module;
    this.soundEffectListenerProvider = soundEffectListenerProvider;
  }
}
