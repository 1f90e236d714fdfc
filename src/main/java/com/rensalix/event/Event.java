package com.rensalix.event;

public interface Event extends Event2 {
	BoardGameEventType getType();
}
