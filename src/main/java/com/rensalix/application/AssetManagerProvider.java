/*
 * Supplies a libGDX AssetManager to the dependency graph, creating a fresh, empty manager on every
 * get call.
 */
package com.rensalix.application;

import com.badlogic.gdx.assets.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssetManagerProvider implements Factory<AssetManager> {
  private final ApplicationModule module;

  @Override
  public final AssetManager get() {
    // A newly constructed object is never null, so this check always passes.
    return Preconditions.checkNotNull(new AssetManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public AssetManagerProvider(ApplicationModule module) {
    this.module = module;
  }
}
