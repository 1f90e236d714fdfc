/*
 * Reports kid mode by checking the GameKidMode flag in flag storage.
 */
package com.rensalix.screen;

import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.storage.FlagStorage;

public final class KidModeChecker {
  final EventBus<Event> eventBus;
  final FlagStorage settings;

  public KidModeChecker(EventBus<Event> eventBus, FlagStorage settings) {
    this.eventBus = eventBus;
    this.settings = settings;
  }

  /**
   * Queries storage on each call rather than caching the answer.
   */
  public final boolean isKidModeEnabled() {
    return this.settings.hasFlag("GameKidMode");
  }
}
