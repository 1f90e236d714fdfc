package com.rensalix.screen;

import com.google.common.base.Predicate;
import com.rensalix.event.EmptyGameEvent;

/** Matches GameEvent if it's an instance of EmptyGameEvent. */
final class UserEventPredicate implements Predicate {
  @Override
  public final boolean apply(Object input) {
    return input instanceof EmptyGameEvent;
  }
  /**
   * Shared instance. The predicate holds no state, and the private constructor blocks creating
   * others.
   */
  static final Predicate userEventFilter = new UserEventPredicate();
  private UserEventPredicate() {}
}
