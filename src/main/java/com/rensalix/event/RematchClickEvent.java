/*
 * Carries no data; signals a rematch click.
 */
package com.rensalix.event;

public final class RematchClickEvent implements Event {

	@Override
	public BoardGameEventType getType() {
		return BoardGameEventType.REMATCH_CLICK;
	}
}
