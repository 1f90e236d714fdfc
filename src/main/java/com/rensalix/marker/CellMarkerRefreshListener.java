/*
 * Bus listener that hides its marker whenever a REFRESH_VIEW event arrives; it ignores other event
 * types, and it casts every event to Event first.
 */
package com.rensalix.marker;

import com.rensalix.event.BoardGameEventType;
import com.rensalix.event.Event;
import com.rensalix.event.BusEvent;
import com.rensalix.event.EventListener;

final class CellMarkerRefreshListener implements EventListener {
  private final AbstractCellMarker<?> marker;

  @Override
  public void onEvent(BusEvent t) {
    if (((Event) t).getType() == BoardGameEventType.REFRESH_VIEW) {
      marker.hide();
    }
  }

  CellMarkerRefreshListener(AbstractCellMarker<?> marker) {
    this.marker = marker;
  }
}
