package com.rensalix.event;

public interface EventListener2<E extends Event2> {
	void onEvent(E event);
}
