/*
 * Defines a fixed set of games as static constants, each made through GameTypeBuilder from a name,
 * a game services type and an app name. The builder derives resourcePrefix by lower-casing the
 * name unless a constant overrides it, and leaves shortName null unless set. build passes the
 * builder to the constructor, which copies its fields and adds a resourcePrefix + "Common" tag.
 * Constants that need overrides are built in static blocks, which run in textual order along with
 * the field initialisers.
 */
package com.rensalix.buildtools;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/** Enumeration of the supported game types. */
public final class GameType {

  public final String name;
  final GoogleGameServicesType gameServicesType;
  public final String resourcePrefix;
  final String shortName;
  final List<String> tags;
  private final String appName;

  GameType(GameTypeBuilder builder, String appName) {
    this.name = builder.name;
    this.resourcePrefix = builder.resourcePrefix;
    this.shortName = builder.shortName;
    this.gameServicesType = builder.gameServicesType;
    // Copied into an ArrayList because the builder's default tags are an ImmutableList, whose add
    // would throw UnsupportedOperationException; each game also gets its own list.
    this.tags = new ArrayList<>(builder.tags);
    this.appName = appName;

    // Chess gets chessCommon, and connectFour gets connectFourCommon because its prefix is
    // overridden.
    tags.add(resourcePrefix + "Common");
  }

  @Override public final String toString() {
    return name;
  }

  public static final GameType checkers = newBuilder(
      "Checkers", GoogleGameServicesType.CHECKERS_INTL, "Checkers").build();

  public static final GameType connectFour;

  static {
    GameTypeBuilder connectFourBuilder = newBuilder(
        "ConnectFour", GoogleGameServicesType.CONNECT_FOUR, "ConnectFour");
    // Without this override the prefix would be connectfour, all in lower case.
    connectFourBuilder.resourcePrefix = "connectFour";
    connectFour = connectFourBuilder.build();
  }

  public static final GameType chess;

  static {
    GameTypeBuilder chessBuilder = newBuilder(
        "Chess", GoogleGameServicesType.CHESS, "Chess");
    // Only chess and xiangqi set shortName here; every other game keeps null.
    chessBuilder.shortName = "chess";
    chess = chessBuilder.build();
  }

  public static final GameType reversi = newBuilder("Reversi", GoogleGameServicesType.REVERSI_8, "Reversi").build();

  public static final GameType gomoku = newBuilder("Gomoku", GoogleGameServicesType.GOMOKU, "Gomoku").build();

  public static final GameType minesweeper = newBuilder(
      "Minesweeper", GoogleGameServicesType.MINESWEEPER, "Minesweeper").build();

  public static final GameType xiangqi;

  static {
    GameTypeBuilder xiangqiBuilder = newBuilder(
        "Xiangqi", GoogleGameServicesType.XIANGQI, "Xiangqi");
    xiangqiBuilder.shortName = "xiangqi";
    xiangqi = xiangqiBuilder.build();
  }

  public static final GameType lines = newBuilder(
      "Lines", GoogleGameServicesType.LINES, "Lines").build();

  public static final GameType sudoku = newBuilder("Sudoku", GoogleGameServicesType.SUDOKU, "Sudoku").build();

  public static final GameType sudokuMini = newBuilder(
      "SudokuMini", GoogleGameServicesType.SUDOKU_MINI, "SudokuMini").build();

  /**
   * The app name App2048 differs from the name, and the prefix comes from the name, giving tzfe.
   */
  public static final GameType tzfe = newBuilder("Tzfe", GoogleGameServicesType.TZFE, "App2048").build();

  public static final GameType solitaire = newBuilder("Solitaire", GoogleGameServicesType.SOLITAIRE, "Solitaire").build();

  public static final GameType freecell = newBuilder("Freecell", GoogleGameServicesType.FREECELL, "FreeCell").build();

  public static final GameType ticTacToe = newBuilder(
      "TicTacToe", GoogleGameServicesType.TICTACTOE, "TicTacToe").build();

  public static final GameType ticTacToe4 = newBuilder(
      "TicTacToe4", GoogleGameServicesType.TICTACTOE4, "TicTacToe4").build();

  public static final GameType catchPhrase = newBuilder(
      "CatchPhrase", GoogleGameServicesType.CATCH_PHRASE, "CatchPhrase").build();

  private static GameTypeBuilder newBuilder(String name, GoogleGameServicesType servicesType, String appName) {
    return new GameTypeBuilder(name, servicesType, appName);
  }

  public static final class GameTypeBuilder {
    final String name;
    String resourcePrefix;
    final GoogleGameServicesType gameServicesType;
    List<String> tags = ImmutableList.of();
    String shortName;
    private final String appName;

    public GameTypeBuilder(String name, GoogleGameServicesType gameServicesType, String appName) {
      this.name = name;
      // Lower-cases the whole name, so Freecell becomes freecell and TicTacToe4 becomes
      // tictactoe4.
      this.resourcePrefix = name.toLowerCase();
      this.gameServicesType = gameServicesType;
      this.appName = appName;
    }

    /**
     * Each call makes a new GameType from the builder's current fields, so settings changed before
     * build take effect.
     */
    public final GameType build() {
      return new GameType(this, appName);
    }
  }
}
