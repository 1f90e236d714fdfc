/*
 * Interface that extends BusEvent and adds no members of its own.
 */
package com.rensalix.event;

public interface GameEvent extends BusEvent {
}
