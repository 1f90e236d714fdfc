/*
 * In-memory event bus that calls listeners synchronously on the posting thread, in subscription
 * order. Sticky events are delivered like normal posts and also kept in a list, so every later
 * subscriber receives all of them in posting order as soon as it subscribes.
 */
package com.rensalix.event;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

public final class SimpleEventBus<E extends BusEvent> implements EventBus<E> {

	private final List<EventListener<E>> subscribers = Lists.newArrayList();

	private final List<E> stickyEvents = new ArrayList<E>();

	@Override
	public void post(final E event){

        //informs all subscribers of a new event
        for (EventListener<E> eventListener : subscribers) {
            eventListener.onEvent(event);
        }
	}

	@Override
	public void postSticky(final E event) {
		// Current subscribers are notified before the event is stored, so none of them receives it
		// twice.
		post(event);
		stickyEvents.add(event);
	}

	@Override
	public void subscribe(final EventListener<E> eventListener) {

		// The listener is added before the replay, so it is registered even if a replayed event
		// throws.
		subscribers.add(eventListener);

		for (final E stickyEvent : stickyEvents) {
			eventListener.onEvent(stickyEvent);
		}
	}
}
