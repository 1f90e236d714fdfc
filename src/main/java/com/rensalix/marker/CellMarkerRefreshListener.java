package com.rensalix.marker;

import com.rensalix.event.BoardGameEventType;
import com.rensalix.event.Event;
import com.rensalix.event.Event2;
import com.rensalix.event.EventListener2;

final class CellMarkerRefreshListener implements EventListener2 {
  private final AbstractCellMarker<?> marker;

  @Override
  public void onEvent(Event2 t) {
    if (((Event) t).getType() == BoardGameEventType.REFRESH_VIEW) {
      marker.hide();
    }
  }

  CellMarkerRefreshListener(AbstractCellMarker<?> marker) {
    this.marker = marker;
  }
}
