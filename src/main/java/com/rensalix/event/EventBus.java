/*
 * Event bus supporting plain posts, sticky posts and listener subscription.
 */
package com.rensalix.event;

public interface EventBus<E extends BusEvent>{

	void post(E event);

	void postSticky(E event);

	void subscribe(EventListener<E> eventListener);
}
