/*
 * Provides the application's event bus as a SimpleEventBus.
 */
package com.rensalix.application;

import com.rensalix.event.EventBus;
import com.rensalix.event.SimpleEventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventBusProvider implements Factory<EventBus> {
  private final ApplicationModule module;

  @Override
  public final EventBus get() {
    // Each get call creates a separate bus; the check cannot fail for a newly constructed object.
    return Preconditions.checkNotNull(new SimpleEventBus(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public EventBusProvider(ApplicationModule module) {
    this.module = module;
  }
}
