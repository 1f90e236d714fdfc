/*
 * Carries no data; signals a quick match click.
 */
package com.rensalix.event;

public final class QuickMatchClickEvent implements Event {
	@Override
	public BoardGameEventType getType() {
		return BoardGameEventType.QUICK_MATCH_CLICK;
	}
}
