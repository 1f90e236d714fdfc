/*
 * Holds the asset manager and logger factory providers without calling get on them, so creating it
 * resolves neither dependency; ClassicBorderDependenciesFactory builds it.
 */
package com.rensalix.ui.widget;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.logging.LoggerFactory;

import javax.inject.Provider;

public final class ClassicBorderDependencies {

  public final Provider<AssetManager> assetManagerProvider;

  public final Provider<LoggerFactory> loggerProvider;

  public ClassicBorderDependencies(Provider<AssetManager> assetManagerProvider,
      Provider<LoggerFactory> loggerProvider) {
    this.assetManagerProvider = assetManagerProvider;
    this.loggerProvider = loggerProvider;
  }

}
