/*
 * Carries no data; signals that kid mode was switched.
 */
package com.rensalix.event;

public final class KidModeChangedEvent implements Event {

	@Override
	public BoardGameEventType getType() {
		return BoardGameEventType.KID_MODE_CHANGED;
	}
}
