/*
 * Event reporting a changed coin balance in a public mutable field.
 */
package com.rensalix.event;

public final class CoinBalanceChangedEvent implements Event {

    public int balance;

	@Override
	public BoardGameEventType getType() {
		return BoardGameEventType.COIN_BALANCE_CHANGED;
	}
}
