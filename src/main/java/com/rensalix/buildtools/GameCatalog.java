/*
 * Builds the fixed catalog of build variants once, at class initialization. A static block creates
 * one VariantBuilder per game, locale and platform through BuildVariant's factory methods. It
 * adjusts some of them (bundle name, game-services type, name override, edition, tags, board
 * assets) and gathers them into an immutable list. The public entries list is a lazy view that
 * turns each builder into a BuildVariant, and the two lookup methods scan that view in list order.
 * The private helpers check a builder's game before attaching a board asset set, so a mismatch
 * stops class initialization.
 */
package com.rensalix.buildtools;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.rensalix.platform.AppPlatform;

import java.util.List;

public final class GameCatalog {
  /**
   * Holds every builder in catalog order: 12 named chess builders, then the 136 slots of
   * remaining, 148 in all. This order decides which entry the lookups find first.
   */
  static final List<BuildVariant.VariantBuilder> builders;

  /**
   * A Lists.transform view over builders, not a copy. Each element access, including every step of
   * a for-each loop, calls new BuildVariant on the builder at that position. Two reads of the same
   * index therefore give two distinct objects, and == between them is false.
   */
  public static final List<BuildVariant> entries;

  static {
    // The Vietnamese chess builder also gets an explicit bundle name and a four-locale list, which
    // ImmutableList.copyOf makes unmodifiable. The catalog keeps the builder returned by addTags
    // below, not chessVi itself.
    BuildVariant.VariantBuilder chessVi = BuildVariant.forGoogle(GameType.chess, AppLocale.VIETNAMESE, "<APP_ID>");
    chessVi.bundleName = "chess";
    chessVi.locales = ImmutableList.copyOf(new AppLocale[]{AppLocale.RUSSIAN, AppLocale.SPANISH, AppLocale.VIETNAMESE,
        AppLocale.INDONESIAN});
    BuildVariant.VariantBuilder chessViFonts = chessVi.addTags("fontRussian", "fontLatin");
    BuildVariant.VariantBuilder chessAmazon = BuildVariant.forAmazonWorldwide(GameType.chess, "");
    BuildVariant.VariantBuilder chessRu = BuildVariant.forGoogleWithDefaults(GameType.chess, AppLocale.RUSSIAN, "<APP_ID>");
    BuildVariant.VariantBuilder chessJa = BuildVariant.forGoogleWithDefaults(GameType.chess, AppLocale.JAPANESE, "<APP_ID>");
    BuildVariant.VariantBuilder chessFr = BuildVariant.forGoogle(GameType.chess, AppLocale.FRENCH, "<APP_ID>");
    BuildVariant.VariantBuilder chessIt = BuildVariant.forGoogle(GameType.chess, AppLocale.ITALIAN, "<APP_ID>");
    BuildVariant.VariantBuilder chessNl = BuildVariant.forGoogleWithDefaults(GameType.chess, AppLocale.DUTCH, "<APP_ID>");
    BuildVariant.VariantBuilder chessId = BuildVariant.forGoogleWithDefaults(GameType.chess, AppLocale.INDONESIAN, "<APP_ID>");
    BuildVariant.VariantBuilder chessDe = BuildVariant.forGoogle(GameType.chess, AppLocale.GERMAN, "<APP_ID>");
    BuildVariant.VariantBuilder chessAr = BuildVariant.forGoogle(GameType.chess, AppLocale.ARABIC, "");
    BuildVariant.VariantBuilder chessEs = BuildVariant.forGoogleWithDefaults(GameType.chess, AppLocale.SPANISH, "<APP_ID>");
    BuildVariant.VariantBuilder chessBr = BuildVariant.forGoogle(GameType.chess, AppLocale.BRAZILIAN, "<APP_ID>");
    // Sized to exactly one past the last index filled below. ImmutableList.of rejects null
    // elements, so an unfilled slot or a skipped index throws during class initialization, and a
    // new entry needs the length raised too.
    BuildVariant.VariantBuilder[] remaining = new BuildVariant.VariantBuilder[136];
    // Slots run game by game, each game's builders kept together. For example, chess fills 0 to 5,
    // gomoku 6 to 13, checkers 48 to 68 and freecell 128 to 135.
    remaining[0] = BuildVariant.forGoogle(GameType.chess, AppLocale.AMERICAN, "<APP_ID>");
    remaining[1] = BuildVariant.forGoogle(GameType.chess, AppLocale.TURKISH, "<APP_ID>");
    remaining[2] = BuildVariant.forGoogleUnlisted(GameType.chess, AppLocale.KOREAN, "<APP_ID>");
    remaining[3] = BuildVariant.forGoogleUnlisted(GameType.chess, AppLocale.TAIWAN, "<APP_ID>");
    remaining[4] = BuildVariant.forGoogleUnlistedWorldwide(GameType.chess, "<APP_ID>");
    remaining[5] = BuildVariant.forWorldwide(GameType.chess, "Chess\u2004Q");
    // Every gomoku builder goes through a helper that checks the game and attaches a board asset
    // set. Only the Vietnamese ones, here and the HTML build at index 11, use the E helper; all
    // others use F.
    remaining[6] = applyGomokuVariantE(BuildVariant.forGoogleWithDefaults(GameType.gomoku, AppLocale.VIETNAMESE, "<APP_ID>"));
    remaining[7] = applyGomokuVariantF(BuildVariant.forGoogleWithDefaults(GameType.gomoku, AppLocale.JAPANESE, "<APP_ID>"));
    remaining[8] = applyGomokuVariantF(BuildVariant.forGoogleWithDefaults(GameType.gomoku, AppLocale.KOREAN, "<APP_ID>"));
    remaining[9] = applyGomokuVariantF(BuildVariant.forGoogleWithDefaults(GameType.gomoku, AppLocale.CHINESE, "<APP_ID>"));
    remaining[10] = applyGomokuVariantF(BuildVariant.forGoogleUnlisted(GameType.gomoku, AppLocale.AMERICAN, "<APP_ID>"));
    // HTML builders pass through the same asset helpers as store builders, so the HTML and Google
    // Vietnamese gomoku builds get the same asset set.
    remaining[11] = applyGomokuVariantE(BuildVariant.forHtml(GameType.gomoku, AppLocale.VIETNAMESE, "<APP_ID>"));
    remaining[12] = applyGomokuVariantF(BuildVariant.forGoogleUnlistedWorldwide(GameType.gomoku, "<APP_ID>"));
    remaining[13] = applyGomokuVariantF(BuildVariant.forWorldwide(GameType.gomoku, "Gomoku\u2004Q"));
    remaining[14] = BuildVariant.forGoogleUnlistedWorldwide(GameType.ticTacToe, "<APP_ID>");
    remaining[15] = BuildVariant.forWorldwide(GameType.ticTacToe, "Tic-Tac-Toe\u2004Q");
    remaining[16] = BuildVariant.forIosWorldwide(GameType.ticTacToe, "<APP_ID>");
    remaining[17] = BuildVariant.forGoogleUnlisted(GameType.ticTacToe, AppLocale.JAPANESE, "<APP_ID>");
    remaining[18] = BuildVariant.forGoogleUnlisted(GameType.ticTacToe, AppLocale.KOREAN, "<APP_ID>");
    remaining[19] = BuildVariant.forGoogleUnlisted(GameType.ticTacToe, AppLocale.AMERICAN, "<APP_ID>");
    remaining[20] = BuildVariant.forGoogleUnlisted(GameType.ticTacToe, AppLocale.GERMAN, "<APP_ID>");
    remaining[21] = BuildVariant.forGoogleUnlistedWorldwide(GameType.ticTacToe4, "<APP_ID>");
    // Builders that need a bundle name are held in a local first, because the field is set by
    // assignment before the builder is stored in its slot.
    BuildVariant.VariantBuilder uxoWorldwide = BuildVariant.forWorldwide(GameType.ticTacToe4, "UXO");
    uxoWorldwide.bundleName = "uxo";
    remaining[22] = uxoWorldwide;
    BuildVariant.VariantBuilder uxoIos = BuildVariant.forIosWorldwide(GameType.ticTacToe4, "<APP_ID>");
    uxoIos.bundleName = "uxo";
    remaining[23] = uxoIos;
    remaining[24] = BuildVariant.forGoogleUnlistedWorldwide(GameType.sudokuMini, "<APP_ID>");
    BuildVariant.VariantBuilder fourWorldwide = BuildVariant.forWorldwide(GameType.sudokuMini, "Four");
    fourWorldwide.bundleName = "four";
    remaining[25] = fourWorldwide;
    BuildVariant.VariantBuilder fourIos = BuildVariant.forIosWorldwide(GameType.sudokuMini, "<APP_ID>");
    fourIos.bundleName = "four";
    remaining[26] = fourIos;
    remaining[27] = BuildVariant.forGoogleWithDefaults(GameType.xiangqi, AppLocale.VIETNAMESE, "<APP_ID>");
    remaining[28] = BuildVariant.forGoogle(GameType.xiangqi, AppLocale.TAIWAN, "<APP_ID>");
    BuildVariant.VariantBuilder xiangqiUs = BuildVariant.forGoogleUnlisted(GameType.xiangqi, AppLocale.AMERICAN, "<APP_ID>");
    xiangqiUs.bundleName = "chinese.chess";
    remaining[29] = xiangqiUs;
    remaining[30] = BuildVariant.forGoogleUnlistedWorldwide(GameType.xiangqi, "<APP_ID>");
    remaining[31] = BuildVariant.forWorldwide(GameType.xiangqi, "Chinese\u2004Chess\u2004Q");
    remaining[32] = BuildVariant.forGoogle(GameType.lines, AppLocale.VIETNAMESE, "<APP_ID>");
    remaining[33] = BuildVariant.forGoogleWithDefaults(GameType.lines, AppLocale.RUSSIAN, "<APP_ID>");
    remaining[34] = BuildVariant.forGoogle(GameType.lines, AppLocale.ITALIAN, "<APP_ID>");
    remaining[35] = BuildVariant.forGoogle(GameType.lines, AppLocale.GERMAN, "<APP_ID>");
    remaining[36] = BuildVariant.forGoogle(GameType.lines, AppLocale.AMERICAN, "<APP_ID>");
    remaining[37] = BuildVariant.forGoogleUnlisted(GameType.lines, AppLocale.JAPANESE, "<APP_ID>");
    remaining[38] = BuildVariant.forGoogleUnlisted(GameType.lines, AppLocale.KOREAN, "<APP_ID>");
    remaining[39] = BuildVariant.forGoogleUnlisted(GameType.lines, AppLocale.FRENCH, "<APP_ID>");
    remaining[40] = BuildVariant.forGoogleUnlisted(GameType.lines, AppLocale.TAIWAN, "<APP_ID>");
    remaining[41] = BuildVariant.forWorldwide(GameType.lines, "Color\u2004Lines\u200498");
    remaining[42] = BuildVariant.forGoogleUnlistedWorldwide(GameType.lines, "<APP_ID>");
    // Every reversi builder, whatever its factory, is passed through applyReversiVariant for the
    // same asset set.
    remaining[43] = applyReversiVariant(BuildVariant.forGoogleWithDefaults(GameType.reversi, AppLocale.JAPANESE, "<APP_ID>"));
    remaining[44] = applyReversiVariant(BuildVariant.forGoogleWithDefaults(GameType.reversi, AppLocale.THAI, "<APP_ID>"));
    remaining[45] = applyReversiVariant(BuildVariant.forGoogleWithDefaults(GameType.reversi, AppLocale.AMERICAN, "<APP_ID>"));
    remaining[46] = applyReversiVariant(BuildVariant.forGoogleUnlistedWorldwide(GameType.reversi, "<APP_ID>"));
    remaining[47] = applyReversiVariant(BuildVariant.forWorldwide(GameType.reversi, "Reversi"));
    // For the three OSX checkers builders, the helper runs first and gameServicesType and
    // nameOverride are set on the builder withAssets returned. The store and HTML checkers
    // builders below set gameServicesType before calling the helper. Either way, the slot gets the
    // helper's return value.
    BuildVariant.VariantBuilder checkersUsOsx = applyCheckersVariantA(BuildVariant.forOsx(GameType.checkers, AppLocale.AMERICAN));
    checkersUsOsx.gameServicesType = GoogleGameServicesType.CHECKERS_AMERICAN;
    checkersUsOsx.nameOverride = "Checkers\u2004\u25e6";
    remaining[48] = checkersUsOsx;
    BuildVariant.VariantBuilder checkersDeOsx = applyCheckersVariantA(BuildVariant.forOsx(GameType.checkers, AppLocale.GERMAN));
    checkersDeOsx.gameServicesType = GoogleGameServicesType.CHECKERS_GERMAN;
    checkersDeOsx.nameOverride = "Dame";
    remaining[49] = checkersDeOsx;
    BuildVariant.VariantBuilder checkersRuOsx = applyCheckersVariantA(BuildVariant.forOsx(GameType.checkers, AppLocale.RUSSIAN));
    checkersRuOsx.gameServicesType = GoogleGameServicesType.CHECKERS_RUSSIAN;
    checkersRuOsx.nameOverride = "\u0428\u0430\u0448\u043a\u0438\u2004X";
    remaining[50] = checkersRuOsx;
    BuildVariant.VariantBuilder checkersRu = BuildVariant.forGoogleWithDefaults(GameType.checkers, AppLocale.RUSSIAN, "<APP_ID>");
    checkersRu.gameServicesType = GoogleGameServicesType.CHECKERS_RUSSIAN;
    remaining[51] = applyCheckersVariantA(checkersRu);
    BuildVariant.VariantBuilder checkersTh = BuildVariant.forGoogleWithDefaults(GameType.checkers, AppLocale.THAI, "<APP_ID>");
    checkersTh.gameServicesType = GoogleGameServicesType.CHECKERS_THAI;
    remaining[52] = applyCheckersVariantA(checkersTh);
    BuildVariant.VariantBuilder checkersEs = BuildVariant.forGoogleWithDefaults(GameType.checkers, AppLocale.SPANISH, "<APP_ID>");
    checkersEs.gameServicesType = GoogleGameServicesType.CHECKERS_SPANISH;
    // Checkers helpers follow a fixed pattern here: B for Spanish and Italian builders, C for
    // French and Dutch builders, whose gameServicesType is CHECKERS_INTL, and A for every other
    // locale.
    remaining[53] = applyCheckersVariantB(checkersEs);
    // addDefaultHouseAds is chained onto the Amazon factory result before gameServicesType is set.
    // The chain's return value is the builder that gets configured and stored.
    BuildVariant.VariantBuilder checkersEsAmazon = BuildVariant.forAmazon(GameType.checkers, AppLocale.SPANISH, "<APP_ID>").addDefaultHouseAds();
    checkersEsAmazon.gameServicesType = GoogleGameServicesType.CHECKERS_SPANISH;
    remaining[54] = applyCheckersVariantB(checkersEsAmazon);
    BuildVariant.VariantBuilder checkersUs2 = BuildVariant.forGoogle(GameType.checkers, AppLocale.AMERICAN, "<APP_ID>");
    checkersUs2.bundleName = "checkersus2";
    checkersUs2.gameServicesType = GoogleGameServicesType.CHECKERS_AMERICAN;
    remaining[55] = applyCheckersVariantA(checkersUs2);
    BuildVariant.VariantBuilder checkersUsHtml = BuildVariant.forHtml(GameType.checkers, AppLocale.AMERICAN, "<APP_ID>");
    checkersUsHtml.gameServicesType = GoogleGameServicesType.CHECKERS_AMERICAN;
    remaining[56] = applyCheckersVariantA(checkersUsHtml);
    BuildVariant.VariantBuilder checkersItHtml = BuildVariant.forHtml(GameType.checkers, AppLocale.ITALIAN, "<APP_ID>");
    checkersItHtml.gameServicesType = GoogleGameServicesType.CHECKERS_ITALIAN;
    remaining[57] = applyCheckersVariantB(checkersItHtml);
    BuildVariant.VariantBuilder checkersRuHtml = BuildVariant.forHtml(GameType.checkers, AppLocale.RUSSIAN, "<APP_ID>");
    checkersRuHtml.gameServicesType = GoogleGameServicesType.CHECKERS_RUSSIAN;
    remaining[58] = applyCheckersVariantA(checkersRuHtml);
    BuildVariant.VariantBuilder checkersEsHtml = BuildVariant.forHtml(GameType.checkers, AppLocale.SPANISH, "<APP_ID>");
    checkersEsHtml.gameServicesType = GoogleGameServicesType.CHECKERS_SPANISH;
    remaining[59] = applyCheckersVariantB(checkersEsHtml);
    BuildVariant.VariantBuilder checkersBrHtml = BuildVariant.forHtml(GameType.checkers, AppLocale.BRAZILIAN, "<APP_ID>");
    checkersBrHtml.gameServicesType = GoogleGameServicesType.CHECKERS_BRAZILIAN;
    remaining[60] = applyCheckersVariantA(checkersBrHtml);
    BuildVariant.VariantBuilder checkersFrHtml = BuildVariant.forHtml(GameType.checkers, AppLocale.FRENCH, "<APP_ID>");
    checkersFrHtml.gameServicesType = GoogleGameServicesType.CHECKERS_INTL;
    remaining[61] = applyCheckersVariantC(checkersFrHtml);
    BuildVariant.VariantBuilder checkersDeHtml = BuildVariant.forHtml(GameType.checkers, AppLocale.GERMAN, "<APP_ID>");
    checkersDeHtml.gameServicesType = GoogleGameServicesType.CHECKERS_GERMAN;
    remaining[62] = applyCheckersVariantA(checkersDeHtml);
    BuildVariant.VariantBuilder checkersThHtml = BuildVariant.forHtml(GameType.checkers, AppLocale.THAI, "<APP_ID>");
    checkersThHtml.gameServicesType = GoogleGameServicesType.CHECKERS_THAI;
    remaining[63] = applyCheckersVariantA(checkersThHtml);
    BuildVariant.VariantBuilder checkersBr = BuildVariant.forGoogle(GameType.checkers, AppLocale.BRAZILIAN, "<APP_ID>");
    checkersBr.gameServicesType = GoogleGameServicesType.CHECKERS_BRAZILIAN;
    remaining[64] = applyCheckersVariantA(checkersBr);
    BuildVariant.VariantBuilder checkersIt = BuildVariant.forGoogleWithDefaults(GameType.checkers, AppLocale.ITALIAN, "<APP_ID>");
    checkersIt.gameServicesType = GoogleGameServicesType.CHECKERS_ITALIAN;
    remaining[65] = applyCheckersVariantB(checkersIt);
    BuildVariant.VariantBuilder checkersDe = BuildVariant.forGoogle(GameType.checkers, AppLocale.GERMAN, "<APP_ID>");
    checkersDe.gameServicesType = GoogleGameServicesType.CHECKERS_GERMAN;
    remaining[66] = applyCheckersVariantA(checkersDe);
    BuildVariant.VariantBuilder checkersFr = BuildVariant.forGoogleWithDefaults(GameType.checkers, AppLocale.FRENCH, "<APP_ID>");
    checkersFr.gameServicesType = GoogleGameServicesType.CHECKERS_INTL;
    remaining[67] = applyCheckersVariantC(checkersFr);
    BuildVariant.VariantBuilder checkersNl = BuildVariant.forGoogleWithDefaults(GameType.checkers, AppLocale.DUTCH, "<APP_ID>");
    checkersNl.gameServicesType = GoogleGameServicesType.CHECKERS_INTL;
    remaining[68] = applyCheckersVariantC(checkersNl);
    remaining[69] = BuildVariant.forGoogleWithDefaults(GameType.minesweeper, AppLocale.SPANISH, "<APP_ID>");
    remaining[70] = BuildVariant.forGoogle(GameType.minesweeper, AppLocale.KOREAN, "<APP_ID>");
    remaining[71] = BuildVariant.forGoogle(GameType.minesweeper, AppLocale.GERMAN, "<APP_ID>");
    remaining[72] = BuildVariant.forGoogle(GameType.minesweeper, AppLocale.RUSSIAN, "<APP_ID>");
    remaining[73] = BuildVariant.forGoogleUnlisted(GameType.minesweeper, AppLocale.JAPANESE, "<APP_ID>");
    remaining[74] = BuildVariant.forGoogleUnlisted(GameType.minesweeper, AppLocale.AMERICAN, "<APP_ID>");
    remaining[75] = BuildVariant.forGoogleUnlisted(GameType.minesweeper, AppLocale.FRENCH, "<APP_ID>");
    remaining[76] = BuildVariant.forGoogleUnlisted(GameType.minesweeper, AppLocale.ITALIAN, "<APP_ID>");
    remaining[77] = BuildVariant.forGoogleUnlistedWorldwide(GameType.minesweeper, "<APP_ID>");
    remaining[78] = BuildVariant.forWorldwide(GameType.minesweeper, "Minesweeper\u2004Q");
    remaining[79] = BuildVariant.forGoogleWithDefaults(GameType.connectFour, AppLocale.SPANISH, "<APP_ID>");
    remaining[80] = BuildVariant.forGoogle(GameType.connectFour, AppLocale.ITALIAN, "<APP_ID>");
    remaining[81] = BuildVariant.forGoogleWithDefaults(GameType.connectFour, AppLocale.GERMAN, "<APP_ID>");
    remaining[82] = BuildVariant.forGoogle(GameType.connectFour, AppLocale.FRENCH, "<APP_ID>");
    remaining[83] = BuildVariant.forGoogleUnlisted(GameType.connectFour, AppLocale.AMERICAN, "<APP_ID>");
    remaining[84] = BuildVariant.forGoogleUnlisted(GameType.connectFour, AppLocale.JAPANESE, "<APP_ID>");
    remaining[85] = BuildVariant.forGoogleUnlisted(GameType.connectFour, AppLocale.KOREAN, "<APP_ID>");
    remaining[86] = BuildVariant.forGoogleUnlistedWorldwide(GameType.connectFour, "<APP_ID>");
    remaining[87] = BuildVariant.forWorldwide(GameType.connectFour, "Connect\u2004Four\u2004Q");
    remaining[88] = BuildVariant.forGoogleUnlisted(GameType.sudoku, AppLocale.AMERICAN, "<APP_ID>");
    remaining[89] = BuildVariant.forGoogleWithDefaults(GameType.sudoku, AppLocale.SPANISH, "<APP_ID>");
    remaining[90] = BuildVariant.forGoogle(GameType.sudoku, AppLocale.ITALIAN, "<APP_ID>");
    remaining[91] = BuildVariant.forGoogleWithDefaults(GameType.sudoku, AppLocale.GERMAN, "<APP_ID>");
    remaining[92] = BuildVariant.forGoogleUnlisted(GameType.sudoku, AppLocale.JAPANESE, "<APP_ID>");
    remaining[93] = BuildVariant.forGoogleUnlisted(GameType.sudoku, AppLocale.DUTCH, "<APP_ID>");
    remaining[94] = BuildVariant.forGoogleWithDefaults(GameType.sudoku, AppLocale.FRENCH, "<APP_ID>");
    remaining[95] = BuildVariant.forGoogleWithDefaults(GameType.sudoku, AppLocale.KOREAN, "<APP_ID>");
    remaining[96] = BuildVariant.forGoogleUnlisted(GameType.sudoku, AppLocale.RUSSIAN, "<APP_ID>");
    remaining[97] = BuildVariant.forGoogleUnlisted(GameType.sudoku, AppLocale.VIETNAMESE, "<APP_ID>");
    remaining[98] = BuildVariant.forGoogleUnlisted(GameType.sudoku, AppLocale.TAIWAN, "<APP_ID>");
    remaining[99] = BuildVariant.forGoogleUnlisted(GameType.sudoku, AppLocale.CHINESE, "<APP_ID>");
    remaining[100] = BuildVariant.forGoogleUnlisted(GameType.sudoku, AppLocale.BRAZILIAN, "<APP_ID>");
    remaining[101] = BuildVariant.forGoogleUnlisted(GameType.sudoku, AppLocale.INDONESIAN, "<APP_ID>");
    remaining[102] = BuildVariant.forGoogleUnlisted(GameType.sudoku, AppLocale.THAI, "<APP_ID>");
    remaining[103] = BuildVariant.forGoogleUnlisted(GameType.sudoku, AppLocale.TURKISH, "<APP_ID>");
    remaining[104] = BuildVariant.forWorldwide(GameType.sudoku, "Sudoku++");
    // This second worldwide sudoku builder differs from index 104 by its string argument, an
    // edition of Premium and an added background tag. As with chessVi, the slot stores the return
    // value of addTags.
    BuildVariant.VariantBuilder sudokuPremium = BuildVariant.forWorldwide(GameType.sudoku, "Sudoku\u2004Q\u2004Premium");
    sudokuPremium.edition = "Premium";
    remaining[105] = sudokuPremium.addTags("backgroundLightBlueAlternate");
    // forWindows takes a third argument that the other worldwide factories here do not.
    remaining[106] = BuildVariant.forWindows(GameType.sudoku, "Sudoku++", "<WINDOWS_APP_ID>");
    BuildVariant.VariantBuilder sudokuIos = BuildVariant.forIosWorldwide(GameType.sudoku, "<APP_ID>");
    sudokuIos.bundleName = "sudokuq";
    remaining[107] = sudokuIos;
    remaining[108] = BuildVariant.forGoogleUnlistedWorldwide(GameType.sudoku, "<APP_ID>");
    remaining[109] = BuildVariant.forHtmlWorldwide(GameType.tzfe, "<APP_ID>");
    BuildVariant.VariantBuilder tzfeIos = BuildVariant.forIosWorldwide(GameType.tzfe, "<APP_ID>");
    tzfeIos.bundleName = "2048";
    remaining[110] = tzfeIos;
    remaining[111] = BuildVariant.forWorldwide(GameType.tzfe, "2048\u2004Q");
    remaining[112] = BuildVariant.forGoogleUnlistedWorldwide(GameType.tzfe, "<APP_ID>");
    remaining[113] = BuildVariant.forGoogleUnlisted(GameType.solitaire, AppLocale.KOREAN, "<APP_ID>");
    remaining[114] = BuildVariant.forGoogleUnlisted(GameType.solitaire, AppLocale.RUSSIAN, "<APP_ID>");
    remaining[115] = BuildVariant.forGoogleUnlisted(GameType.solitaire, AppLocale.GERMAN, "<APP_ID>");
    remaining[116] = BuildVariant.forGoogleUnlisted(GameType.solitaire, AppLocale.FRENCH, "<APP_ID>");
    remaining[117] = BuildVariant.forGoogleUnlisted(GameType.solitaire, AppLocale.DUTCH, "<APP_ID>");
    BuildVariant.VariantBuilder solitaireEs = BuildVariant.forGoogleUnlisted(GameType.solitaire, AppLocale.SPANISH, "<APP_ID>");
    solitaireEs.bundleName = "mx.solitario";
    remaining[118] = solitaireEs;
    remaining[119] = BuildVariant.forGoogleUnlisted(GameType.solitaire, AppLocale.VIETNAMESE, "<APP_ID>");
    remaining[120] = BuildVariant.forGoogleUnlisted(GameType.solitaire, AppLocale.JAPANESE, "<APP_ID>");
    remaining[121] = BuildVariant.forGoogleUnlisted(GameType.solitaire, AppLocale.ITALIAN, "<APP_ID>");
    remaining[122] = BuildVariant.forGoogleUnlisted(GameType.solitaire, AppLocale.AMERICAN, "<APP_ID>");
    remaining[123] = BuildVariant.forGoogleUnlisted(GameType.solitaire, AppLocale.BRAZILIAN, "<APP_ID>");
    remaining[124] = BuildVariant.forWorldwide(GameType.solitaire, "Solitaire\u2004Q");
    remaining[125] = BuildVariant.forIosWorldwide(GameType.solitaire, "<APP_ID>");
    remaining[126] = BuildVariant.forGoogleUnlistedWorldwide(GameType.solitaire, "<APP_ID>");
    // The only catchPhrase builder is an OSX one; its name override and tag are applied before it
    // is stored.
    BuildVariant.VariantBuilder catchPhraseVi = BuildVariant.forOsx(GameType.catchPhrase, AppLocale.VIETNAMESE);
    catchPhraseVi.nameOverride = "B\u1eaft Ch\u1eef";
    remaining[127] = catchPhraseVi.addTags("catchPhraseVietnamese");
    remaining[128] = BuildVariant.forGoogleUnlisted(GameType.freecell, AppLocale.SPANISH, "<APP_ID>");
    remaining[129] = BuildVariant.forGoogleUnlisted(GameType.freecell, AppLocale.AMERICAN, "<APP_ID>");
    remaining[130] = BuildVariant.forGoogleUnlisted(GameType.freecell, AppLocale.JAPANESE, "<APP_ID>");
    remaining[131] = BuildVariant.forGoogleUnlisted(GameType.freecell, AppLocale.KOREAN, "<APP_ID>");
    remaining[132] = BuildVariant.forGoogleUnlisted(GameType.freecell, AppLocale.GERMAN, "<APP_ID>");
    remaining[133] = BuildVariant.forWorldwide(GameType.freecell, "FreeCell++");
    remaining[134] = BuildVariant.forGoogleUnlistedWorldwide(GameType.freecell, "<APP_ID>");
    remaining[135] = BuildVariant.forIosWorldwide(GameType.freecell, "<APP_ID>");
    // Guava's ImmutableList.of overload with twelve fixed elements plus varargs takes the twelve
    // chess builders first, then spreads remaining, so its 136 elements follow in index order.
    builders = ImmutableList.of(chessViFonts, chessAmazon, chessRu, chessJa, chessFr, chessIt, chessNl, chessId, chessDe,
        chessAr, chessEs, chessBr, remaining);
    // Nothing is converted here. Any failure in BuildVariant's constructor shows up at the first
    // read of that element, not during class initialization.
    entries = Lists.transform(builders, builder -> new BuildVariant(builder));
  }

  /**
   * Guards with checkArgument, so a non-gomoku builder throws IllegalArgumentException, which
   * inside the static block aborts class initialization. Callers store the returned builder, since
   * the result of withAssets is what the catalog keeps.
   */
  private static BuildVariant.VariantBuilder applyGomokuVariantF(final BuildVariant.VariantBuilder v) {
    com.google.common.base.Preconditions.checkArgument(v.game == GameType.gomoku);
    return v.withAssets(BoardAssets.gomokuGoAssets);
  }

  /**
   * Same guard as the F helper with a different asset set; the catalog applies it only to
   * Vietnamese gomoku builders.
   */
  private static BuildVariant.VariantBuilder applyGomokuVariantE(final BuildVariant.VariantBuilder v) {
    com.google.common.base.Preconditions.checkArgument(v.game == GameType.gomoku);
    return v.withAssets(BoardAssets.gomokuCaroAssets);
  }

  /**
   * Reversi counterpart of the gomoku helpers: same argument check and same use of the return
   * value of withAssets.
   */
  private static BuildVariant.VariantBuilder applyReversiVariant(final BuildVariant.VariantBuilder v) {
    com.google.common.base.Preconditions.checkArgument(v.game == GameType.reversi);
    return v.withAssets(BoardAssets.reversiAssets);
  }

  /**
   * Used for checkers builders in every locale except Spanish, Italian, French and Dutch; a
   * builder of another game throws IllegalArgumentException.
   */
  private static BuildVariant.VariantBuilder applyCheckersVariantA(final BuildVariant.VariantBuilder v) {
    com.google.common.base.Preconditions.checkArgument(v.game == GameType.checkers);
    return v.withAssets(BoardAssets.normalChessboardAssets);
  }

  /**
   * Applied only to Spanish and Italian checkers builders, whether Google, Amazon or HTML.
   */
  private static BuildVariant.VariantBuilder applyCheckersVariantB(final BuildVariant.VariantBuilder v) {
    com.google.common.base.Preconditions.checkArgument(v.game == GameType.checkers);
    return v.withAssets(BoardAssets.flippedChessboardAssets);
  }

  /**
   * Applied only to the three French and Dutch checkers builders, each paired with CHECKERS_INTL.
   */
  private static BuildVariant.VariantBuilder applyCheckersVariantC(final BuildVariant.VariantBuilder v) {
    com.google.common.base.Preconditions.checkArgument(v.game == GameType.checkers);
    return v.withAssets(BoardAssets.chessboard10Assets);
  }

  /**
   * Shorthand lookup fixed to AppPlatform.GOOGLE. It returns null whenever no entry matches, so
   * callers must check the result.
   */
  public static BuildVariant findEntry(final GameType game, final AppLocale locale) {
    return findEntryOnPlatform(game, locale, AppPlatform.GOOGLE);
  }

  /**
   * Linear scan of entries comparing game, locale and platform by identity. It returns the first
   * match, so if two builders produce the same key, the one earlier in builders wins. With 148
   * builders, a miss checks all 148 and constructs 148 BuildVariant objects through the lazy view.
   */
  public static BuildVariant findEntryOnPlatform(final GameType game, final AppLocale locale, final AppPlatform platform) {
    for (final BuildVariant entry : entries) {
      if (entry.game == game && entry.locale == locale && entry.platform == platform) {
        return entry;
      }
    }
    return null;
  }
}
