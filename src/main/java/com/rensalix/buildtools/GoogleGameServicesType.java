/*
 * Assigns each game-services constant a GameType and an app id string, fixed at construction.
 * Checkers has eight constants, while every other game named here has exactly one. GameCatalog
 * sets only checkers constants on its builders' gameServicesType, picking one per locale, with
 * French and Dutch sharing CHECKERS_INTL.
 */
package com.rensalix.buildtools;

public enum GoogleGameServicesType {
  CHECKERS_AMERICAN(GameType.checkers, "<GAMES_APP_ID>"),
  CHESS(GameType.chess, "<GAMES_APP_ID>"),
  CONNECT_FOUR(GameType.connectFour, "<GAMES_APP_ID>"),
  CHECKERS_ITALIAN(GameType.checkers, "<GAMES_APP_ID>"),
  CHECKERS_GERMAN(GameType.checkers, "<GAMES_APP_ID>"),
  GOMOKU(GameType.gomoku, "<GAMES_APP_ID>"),
  CHECKERS_INTL(GameType.checkers, "<GAMES_APP_ID>"),
  CHECKERS_BRAZILIAN(GameType.checkers, "<GAMES_APP_ID>"),
  CHECKERS_SPANISH(GameType.checkers, "<GAMES_APP_ID>"),
  LINES(GameType.lines, "<GAMES_APP_ID>"),
  REVERSI_8(GameType.reversi, "<GAMES_APP_ID>"),
  CHECKERS_RUSSIAN(GameType.checkers, "<GAMES_APP_ID>") ,
  CHECKERS_THAI(GameType.checkers, "<GAMES_APP_ID>"),
  MINESWEEPER(GameType.minesweeper, "<GAMES_APP_ID>"),
  XIANGQI(GameType.xiangqi, "<GAMES_APP_ID>"),
  SUDOKU(GameType.sudoku, "<GAMES_APP_ID>"),
  SUDOKU_MINI(GameType.sudokuMini, "<GAMES_APP_ID>"),
  TZFE(GameType.tzfe, "<GAMES_APP_ID>"),
  SOLITAIRE(GameType.solitaire, "<GAMES_APP_ID>"),
  FREECELL(GameType.freecell, "<GAMES_APP_ID>"),
  TICTACTOE(GameType.ticTacToe, "<GAMES_APP_ID>"),
  TICTACTOE4(GameType.ticTacToe4, "<GAMES_APP_ID>"),
  CATCH_PHRASE(GameType.catchPhrase, "<GAMES_APP_ID>");

  private final GameType gameType;
  private final String appId;

  GoogleGameServicesType(GameType gameType, String appId) {
    this.gameType = gameType;
    this.appId = appId;
  }
}
