/*
 * Says where the theme chooser button appears; BoardMainScreen adds it to its top row only for
 * MAIN.
 */
package com.rensalix.screen;

public final class UseThemeChooserButton {

    public enum Location {
        DISABLED,
        MAIN,
        MENU
    }

    final Location location;

    public UseThemeChooserButton(Location location) {
        this.location = location;
    }
}
