/*
 * Event whose getType always reports HOUSE_ADS_CLICKED and carries no data.
 */
package com.rensalix.event;

public final class HouseAdsClickedEvent implements Event {
    @Override
    public final BoardGameEventType getType() {
        return BoardGameEventType.HOUSE_ADS_CLICKED;
    }
}
