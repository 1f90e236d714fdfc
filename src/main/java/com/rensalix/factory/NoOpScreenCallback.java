/*
 * A stateless ScreenMarker kept as one shared instance; the private constructor allows no other
 * instances.
 */
package com.rensalix.factory;

import com.rensalix.screen.ScreenMarker;

final class NoOpScreenCallback implements ScreenMarker {

  static final ScreenMarker instance = new NoOpScreenCallback();

  private NoOpScreenCallback() { }
}
