/*
 * Pairs a platform with a game-services type in two public final fields, set once.
 */
package com.rensalix.buildtools;

import com.rensalix.platform.AppPlatform;

public final class PlatformGame {
  public final AppPlatform platform;
  public final GoogleGameServicesType gameType;
  public PlatformGame(AppPlatform platform, GoogleGameServicesType gameType) {
    this.platform = platform;
    this.gameType = gameType;
  }
}
