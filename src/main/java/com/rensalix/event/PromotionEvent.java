/*
 * Carries no data; signals a piece promotion.
 */
package com.rensalix.event;

public final class PromotionEvent implements Event {
	@Override
	public BoardGameEventType getType() {
		return BoardGameEventType.PROMOTION;
	}
}
