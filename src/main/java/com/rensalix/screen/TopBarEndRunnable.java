/*
 * Top bar end button action: restarts a local game, asks for a rematch once an online game is
 * over, and does nothing in any other mode.
 */
package com.rensalix.screen;

final class TopBarEndRunnable implements Runnable {
  private final BoardMainScreen screen;

  TopBarEndRunnable(BoardMainScreen screen) {
    this.screen = screen;
  }

  @Override
  public final void run() {
    BoardMainScreen mainScreen = this.screen;
    if (mainScreen.topBarMode == BoardMainScreen.TopBarMode.LOCAL) {
      mainScreen.gameHost.restartGame();
    } else if (mainScreen.topBarMode == BoardMainScreen.TopBarMode.ONLINE_OVER) {
      mainScreen.gameHost.rematch();
    }
  }
}
