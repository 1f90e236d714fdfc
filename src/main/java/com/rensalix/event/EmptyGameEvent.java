/*
 * Marker GameEvent type with no fields or methods of its own.
 */
package com.rensalix.event;

public final class EmptyGameEvent implements GameEvent {
}
