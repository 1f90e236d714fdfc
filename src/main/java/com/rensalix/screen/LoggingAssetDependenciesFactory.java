/*
 * Dagger factory that wraps its two providers into a LoggingAssetDependencies holder.
 */
package com.rensalix.screen;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.logging.LoggerFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoggingAssetDependenciesFactory implements Factory {
  private final Provider<LoggerFactory> loggerFactoryProvider;
  private final Provider<AssetManager> assetManagerProvider;

  public LoggingAssetDependenciesFactory(Provider<LoggerFactory> loggerFactoryProvider,
      Provider<AssetManager> assetManagerProvider) {
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.assetManagerProvider = assetManagerProvider;
  }

  @Override
  public final Object get() {
    // The providers pass through unresolved, so every call returns a new holder sharing the same
    // two providers.
    return new LoggingAssetDependencies(this.loggerFactoryProvider, this.assetManagerProvider);
  }
}
