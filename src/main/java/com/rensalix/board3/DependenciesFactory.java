/*
 * Supplies TileLayer.Dependencies by reading the logger factory, asset manager, board origin and
 * mapper factory from its providers on every get() call. The result is the bundle a TileLayer
 * takes apart in its constructor and layout code.
 */
package com.rensalix.board3;

import dagger.internal.Factory;
import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.geometry.MapperFactory;
import com.rensalix.logging.LoggerFactory;
import javax.inject.Provider;

public final class DependenciesFactory implements Factory {
  private final Provider<LoggerFactory> loggerProvider;

  private final Provider<AssetManager> assetsProvider;

  private final Provider<BoardActor.Origin> originProvider;

  private final Provider<MapperFactory> layoutProvider;

  @Override
  public final Object get() {
    // The provider named layoutProvider fills the field TileLayer later calls layout, which builds
    // its coordinate mapper.
    return new TileLayer.Dependencies(
        this.loggerProvider.get(),
        this.assetsProvider.get(),
        this.originProvider.get(),
        this.layoutProvider.get());
  }

  public DependenciesFactory(final Provider<LoggerFactory> loggerProvider,
                             final Provider<AssetManager> assetsProvider,
                             final Provider<BoardActor.Origin> originProvider,
                             final Provider<MapperFactory> layoutProvider) {
    this.loggerProvider = loggerProvider;
    this.assetsProvider = assetsProvider;
    this.originProvider = originProvider;
    this.layoutProvider = layoutProvider;
  }
}
