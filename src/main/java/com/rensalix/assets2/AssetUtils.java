/*
 * Returns an asset from a libGDX AssetManager, first queuing it and blocking in finishLoadingAsset
 * until it loads, with a log line, when it is not already loaded.
 */
package com.rensalix.assets2;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.logging.Logger;

/** Utilities for loading assets. */
public final class AssetUtils {
  public static <T> T loadAsset(Logger logger, AssetManager assets, String assetPath, Class<T> clazz) {
    if (!assets.isLoaded(assetPath)) {
      logger.log("[AssetManagerUtils] Asset %s is not loaded. Loading it", assetPath);
      assets.load(assetPath, clazz);
      assets.finishLoadingAsset(assetPath);
    }
    return assets.get(assetPath, clazz);
  }
}
