/*
 * Event reporting a purchased item id and quantity in mutable fields.
 */
package com.rensalix.event;

public final class ItemPurchasedEvent implements Event {

    public String itemId;

    public int quantity;

	@Override
    public BoardGameEventType getType() {
        return BoardGameEventType.ITEM_PURCHASED;
    }
}
