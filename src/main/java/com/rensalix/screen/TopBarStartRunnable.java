/*
 * Top bar start button action: undoes a move in a local game, resigns an online game in progress,
 * and does nothing in any other mode.
 */
package com.rensalix.screen;

final class TopBarStartRunnable implements Runnable {
  private final BoardMainScreen screen;

  TopBarStartRunnable(BoardMainScreen screen) {
    this.screen = screen;
  }

  @Override
  public final void run() {
    BoardMainScreen mainScreen = this.screen;
    if (mainScreen.topBarMode == BoardMainScreen.TopBarMode.LOCAL) {
      mainScreen.gameHost.undoMove();
    } else if (mainScreen.topBarMode == BoardMainScreen.TopBarMode.ONLINE_IN_PROGRESS) {
      mainScreen.gameHost.resign();
    }
  }
}
