package com.rensalix.event;

public interface EventBus<E extends Event2>{

	void post(E event);

	void postSticky(E event);

	void subscribe(EventListener2<E> eventListener);
}
