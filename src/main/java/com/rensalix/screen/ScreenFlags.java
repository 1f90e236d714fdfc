/*
 * Holds one flag, set to false by the only constructor.
 */
package com.rensalix.screen;

public final class ScreenFlags {
  public final boolean enabled;

  public ScreenFlags() {
    this.enabled = false;
  }
}
