/*
 * Menu action that opens the theme chooser through the menu view's action handler.
 */
package com.rensalix.screen;

final class OpenThemeChooserRunnable implements Runnable {
    private final MenuScreenView screen;

    @Override
    public final void run() {
        screen.actionHandler.openThemeChooser();
    }

    OpenThemeChooserRunnable(MenuScreenView screen) {
        this.screen = screen;
    }
}
