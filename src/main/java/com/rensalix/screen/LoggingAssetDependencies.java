/*
 * Bundles the logger factory and asset manager providers, the same two injected inputs
 * SplashScreen takes, without resolving either one at construction.
 */
package com.rensalix.screen;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.logging.LoggerFactory;
import javax.inject.Provider;

public final class LoggingAssetDependencies {
  public final Provider<LoggerFactory> loggerFactoryProvider;
  public final Provider<AssetManager> assetManagerProvider;

  public LoggingAssetDependencies(Provider<LoggerFactory> loggerFactoryProvider,
      Provider<AssetManager> assetManagerProvider) {
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.assetManagerProvider = assetManagerProvider;
  }
}
