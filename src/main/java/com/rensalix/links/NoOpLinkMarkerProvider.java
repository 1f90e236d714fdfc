/*
 * A stateless factory shared through create(), whose get() still builds a new NoOpLinkMarker on
 * every call.
 */
package com.rensalix.links;

import dagger.internal.Factory;

public final class NoOpLinkMarkerProvider implements Factory {
  private static final NoOpLinkMarkerProvider INSTANCE = new NoOpLinkMarkerProvider();

  @Override
  public final Object get() {
    return new NoOpLinkMarker();
  }

  public static NoOpLinkMarkerProvider create() {
    return INSTANCE;
  }
}
