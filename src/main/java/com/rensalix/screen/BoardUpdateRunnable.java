/*
 * Runnable that asks the board screen's game host to start the configured game.
 */
package com.rensalix.screen;

final class BoardUpdateRunnable implements Runnable {
  private final BoardMainScreen screen;

  BoardUpdateRunnable(BoardMainScreen screen) {
    this.screen = screen;
  }

  @Override
  public final void run() {
    this.screen.gameHost.startConfiguredGame();
  }
}
