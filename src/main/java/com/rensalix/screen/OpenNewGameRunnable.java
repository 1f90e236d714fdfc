/*
 * Menu action that opens the one-player settings first when the menu view's game type is
 * ONE_PLAYER, and otherwise opens a new game directly.
 */
package com.rensalix.screen;

import com.rensalix.BoardGameType;

final class OpenNewGameRunnable implements Runnable {
    private final MenuScreenView screen;

    @Override
    public final void run() {
        MenuScreenView partView = screen;

        if (partView.gameType == BoardGameType.ONE_PLAYER) {
            partView.actionHandler.openOnePlayerSettings();
        } else {
            partView.actionHandler.openNewGame();
        }
    }

    OpenNewGameRunnable(MenuScreenView screen) {
        this.screen = screen;
    }
}
