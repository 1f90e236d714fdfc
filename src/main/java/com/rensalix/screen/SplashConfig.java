/*
 * Splash settings: the image asset path, a background color and a fixed display duration of 0.8,
 * the delay SplashScreen waits before dismissing.
 */
package com.rensalix.screen;

import com.badlogic.gdx.graphics.Color;

public final class SplashConfig {
  public final boolean enabled = true;
  final String assetPath;
  final Color backgroundColor;
  final float displayDuration;

  public SplashConfig(String splashScreenAsset, Color backgroundColor) {
    this.assetPath = splashScreenAsset;
    this.backgroundColor = backgroundColor;
    this.displayDuration = 0.8f;
  }
}
