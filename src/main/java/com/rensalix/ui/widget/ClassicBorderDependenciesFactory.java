/*
 * Dagger factory that keeps the two providers it was built with and, on every get, wraps those
 * same provider objects in a new ClassicBorderDependencies without resolving either one.
 */
package com.rensalix.ui.widget;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.logging.LoggerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassicBorderDependenciesFactory implements Factory {

  private final Provider<AssetManager> assetManagerProvider;

  private final Provider<LoggerFactory> loggerProvider;

  public ClassicBorderDependenciesFactory(Provider<AssetManager> assetManagerProvider,
      Provider<LoggerFactory> loggerProvider) {
    this.assetManagerProvider = assetManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public final ClassicBorderDependencies get() {
    return new ClassicBorderDependencies(assetManagerProvider, loggerProvider);
  }

}
