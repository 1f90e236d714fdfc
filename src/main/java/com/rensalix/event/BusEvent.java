package com.rensalix.event;

/**
 * Bounds EventListener's type parameter and declares no methods to implement.
 */
public interface BusEvent {
	// Marker type for anything that can be posted on an EventBus.
}
