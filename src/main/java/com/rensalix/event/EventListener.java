/*
 * Callback that receives each event posted to a subscribed bus.
 */
package com.rensalix.event;

public interface EventListener<E extends BusEvent> {
	void onEvent(E event);
}
