package com.rensalix.screen;

import com.rensalix.platform.AppPlatform;

final class OpenOnlineMenuRunnable implements Runnable {
    private final MenuScreenView screen;

    @Override
    public final void run() {
        MenuScreenView partView = screen;
        if (partView.platform == AppPlatform.HTML) {
            partView.saveLoadController.openOnlineMenu();
        } else {
            partView.saveLoadController.openOnlineMenu();
        }
    }

    OpenOnlineMenuRunnable(MenuScreenView screen) {
        this.screen = screen;
    }
}
