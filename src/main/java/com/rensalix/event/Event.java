/*
 * Bus event that also reports its board game event type.
 */
package com.rensalix.event;

public interface Event extends BusEvent {
	BoardGameEventType getType();
}
