/*
 * Menu action that calls openOnlineMenu on the menu view's action handler on every platform, HTML
 * included.
 */
package com.rensalix.screen;

import com.rensalix.platform.AppPlatform;

final class OpenOnlineMenuRunnable implements Runnable {
    private final MenuScreenView screen;

    @Override
    public final void run() {
        MenuScreenView partView = screen;
        if (partView.platform == AppPlatform.HTML) {
            partView.actionHandler.openOnlineMenu();
        } else {
            partView.actionHandler.openOnlineMenu();
        }
    }

    OpenOnlineMenuRunnable(MenuScreenView screen) {
        this.screen = screen;
    }
}
