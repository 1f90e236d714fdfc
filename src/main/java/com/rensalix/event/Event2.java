package com.rensalix.event;

public interface Event2 {
	// Marker type for anything that can be posted on an EventBus.
}
