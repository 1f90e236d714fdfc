/*
 * Carries no data; signals an upgrade button click.
 */
package com.rensalix.event;

public final class UpgradeButtonClickedEvent implements Event {

    @Override
    public BoardGameEventType getType() {
        return BoardGameEventType.UPGRADE_BUTTON_CLICKED;
    }
}
