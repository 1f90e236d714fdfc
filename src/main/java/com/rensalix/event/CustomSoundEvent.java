/*
 * Event naming a custom sound through a public mutable field.
 */
package com.rensalix.event;

public final class CustomSoundEvent implements Event {

    public String soundName;

    @Override
    public BoardGameEventType getType() {
        return BoardGameEventType.CUSTOM_SOUND;
    }
}
