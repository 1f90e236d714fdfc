package com.rensalix.screen;

final class BoardRefreshRunnable implements Runnable {
  private final BoardMainScreen screen;

  BoardRefreshRunnable(BoardMainScreen screen) {
    this.screen = screen;
  }

  @Override
  public final void run() {
    this.screen.gameHost.openThemeChooser();
  }
}
