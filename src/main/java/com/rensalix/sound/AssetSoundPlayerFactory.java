/*
 * Dagger Factory that builds a new asset sound player on each get call, taking the logger factory
 * and asset manager from its providers at that time.
 */
package com.rensalix.sound;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.logging.LoggerFactory;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetSoundPlayerFactory implements Factory {
  private final Provider<LoggerFactory> loggerProvider;

  private final Provider<AssetManager> assetsProvider;

  public AssetSoundPlayerFactory(Provider<LoggerFactory> loggerProvider,
      Provider<AssetManager> assetsProvider) {
    this.loggerProvider = loggerProvider;
    this.assetsProvider = assetsProvider;
  }

  @Override
  public Object get() {
    return new AssetSoundPlayer(loggerProvider.get(), assetsProvider.get());
  }
}
