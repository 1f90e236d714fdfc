/*
 * Holds a fixed catalog of GameEntry constants, all built once when the class is initialized, by
 * calling the GameEntry factories in declaration order. Android entries are resolved from a game
 * type and locale, iOS and OSX entries carry an id string given here, and HTML entries look up a
 * web variant. Public constants are read directly, while private ones leave the class only through
 * the static getters, with the worldwide 2048 Q Android entry as the default. The nested
 * CatalogConfig separately bundles a locale, validator and logger, and CatalogConfigFactory builds
 * it.
 */
package app.rating;

import static app.rating.GameEntry.forAndroid;
import static app.rating.GameEntry.forHtml;
import static app.rating.GameEntry.forHtmlLocale;
import static app.rating.GameEntry.forIos;
import static app.rating.GameEntry.forOsx;
import static com.rensalix.buildtools.AppLocale.*;
import static com.rensalix.buildtools.GameType.*;

import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;

import java.util.Locale;

public final class GameCatalog {

	
	/**
	 * Android entries: forAndroid passes only the game type and locale to findEntry and derives
	 * package and image names from the returned variant, so every pair below must resolve to a
	 * non-null variant. Otherwise forAndroid throws a NullPointerException, class initialization
	 * fails, and every later use of GameCatalog fails as well. The quoted text is only the display
	 * name, and the last argument is stored unchanged as level.
	 */
	private static final GameEntry solitarioItalian = forAndroid("Solitario", solitaire, ITALIAN, 10);
	private static final GameEntry sudokuQItalian = forAndroid("Sudoku Q", sudoku, ITALIAN, 10);
	/**
	 * The parenthesized text is part of the display name only and has no effect on the variant
	 * lookup.
	 */
	private static final GameEntry colorLinesItalian = forAndroid("Palline Colorate (Color Lines)", lines, ITALIAN, 8);
	private static final GameEntry damaItaliana = forAndroid("Dama Italiana", checkers, ITALIAN, 8);
	private static final GameEntry forza4Italian = forAndroid("Forza 4", connectFour, ITALIAN, 4);
	private static final GameEntry scacchiItalian = forAndroid("Scacchi", chess, ITALIAN, 4);
	private static final GameEntry campoMinatoItalian = forAndroid("Campo Minato", minesweeper, ITALIAN, 6);
	/**
	 * The only WORLDWIDE Android entry, and the instance that getDefaultGame returns.
	 */
	private static final GameEntry game2048QWorldwide = forAndroid("2048 Q", tzfe, WORLDWIDE, 8);
	private static final GameEntry lines98Vietnamese = forAndroid("Lines 98", lines, VIETNAMESE, 10);
			 /**
			  * From here the names mix backslash-u escapes and literal non-ASCII text. Escapes are
			  * translated before compilation, but literal characters depend on the build reading
			  * this file in its expected encoding, so re-saving the file in another encoding can
			  * corrupt the literal names.
			  */
			 private static final GameEntry caroVietnamese      = forAndroid("C\u1edd Car\u00f4", gomoku, VIETNAMESE, 8);
			 private static final GameEntry coVuaVietnamese     = forAndroid("C\u1edd Vua", chess, VIETNAMESE, 4);
			 private static final GameEntry coTuongVietnamese   = forAndroid("C\u1edd T\u01b0\u1edbng", xiangqi, VIETNAMESE, 6);
			 /**
			  * Display names repeat across locales, as Sudoku does here and in several rows below.
			  * Because findEntry sees only the type and the locale, identical names never make two
			  * entries collide.
			  */
			 private static final GameEntry sudokuVietnamese    = forAndroid("Sudoku", sudoku, VIETNAMESE, 4);
			 private static final GameEntry xepBaiSolitaireVietnamese    = forAndroid("Xếp Bài Solitaire", solitaire, VIETNAMESE, 10);
			 private static final GameEntry xiangqiTaiwan          = forAndroid("象棋", xiangqi, TAIWAN, 10);
			 private static final GameEntry sudokuTaiwan           = forAndroid("數獨", sudoku, TAIWAN, 8);
			 private static final GameEntry colorBallsTaiwan       = forAndroid("色球", lines, TAIWAN, 10);
			 /**
			  * Despite the field name, this entry is built with the chess game type, and that
			  * type, not the name, selects its variant.
			  */
			 private static final GameEntry internationalXiangqiTaiwan               = forAndroid("國際象棋", chess, TAIWAN, 6);
			 /**
			  * CHINESE and TAIWAN are separate locales, so their sudoku rows resolve to different
			  * lookups even though they share a game type.
			  */
			 private static final GameEntry wuziqiChinese          = forAndroid("五子棋", gomoku, CHINESE, 10);
			 private static final GameEntry sudokuChinese          = forAndroid("数独", sudoku, CHINESE, 8);
			 /**
			  * Damas also appears for SPANISH below; the BRAZILIAN locale keeps the two rows
			  * apart.
			  */
			 private static final GameEntry damasBrazilian         = forAndroid("Damas", checkers, BRAZILIAN, 10);
			 private static final GameEntry xadrezBrazilian        = forAndroid("Xadrez", chess, BRAZILIAN, 8);
			 private static final GameEntry sudokuBrazilian        = forAndroid("Sudoku", sudoku, BRAZILIAN, 8);
			 private static final GameEntry pacienciaBrazilian              = forAndroid("Paciência", solitaire, BRAZILIAN, 10);
			 private static final GameEntry shashkiRussian         = forAndroid("шашки", checkers, RUSSIAN, 6);
			 private static final GameEntry shakhmatyRussian       = forAndroid("Шахматы", chess, RUSSIAN, 8);
			 private static final GameEntry saperRussian           = forAndroid("Сапёр", minesweeper, RUSSIAN, 8);
			 private static final GameEntry lines98Russian         = forAndroid("Линии 98 (Color Lines)", lines, RUSSIAN, 10);
			 private static final GameEntry kosynkaRussian         = forAndroid("Косынка", solitaire, RUSSIAN, 10);
			 private static final GameEntry sudokuRussian          = forAndroid("Судоку", sudoku, RUSSIAN, 8);
			 private static final GameEntry caturIndonesian        = forAndroid("Catur", chess, INDONESIAN, 8);
			 private static final GameEntry sudokuIndonesian       = forAndroid("Sudoku", sudoku, INDONESIAN, 8);
			 private static final GameEntry satrancTurkish         = forAndroid("Satranç", chess, TURKISH, 10);
			 private static final GameEntry sudokuTurkish          = forAndroid("Sudoku", sudoku, TURKISH, 8);
			 private static final GameEntry damesFrench            = forAndroid("Dames", checkers, FRENCH, 6);
			 private static final GameEntry demineurFrench         = forAndroid("Demineur", minesweeper, FRENCH, 6);
			 private static final GameEntry echecsFrench           = forAndroid("Échecs", chess, FRENCH, 4);
	 private static final GameEntry puissance4French = forAndroid("Puissance 4", connectFour, FRENCH, 8);
			 private static final GameEntry sudokuFrench           = forAndroid("Sudoku", sudoku, FRENCH, 8);
			 private static final GameEntry solitaireFrench        = forAndroid("Solitaire", solitaire, FRENCH, 10);
			 private static final GameEntry boulesDeCouleurFrench        = forAndroid("Boules de Couleur", lines, FRENCH, 10);
			 private static final GameEntry dameGerman             = forAndroid("Dame", checkers, GERMAN, 6);
			 private static final GameEntry schachGerman           = forAndroid("Schach", chess, GERMAN, 6);
			 /**
			  * On Android, freecell is used only for GERMAN, SPANISH, KOREAN, AMERICAN and
			  * JAPANESE, and adding it for another locale requires findEntry to know that pair.
			  */
			 private static final GameEntry freeCellGerman         = forAndroid("FreeCell", freecell, GERMAN, 4);
			 private static final GameEntry vierGewinntGerman      = forAndroid("Vier Gewinnt", connectFour, GERMAN, 8);
			 private static final GameEntry sudokuGerman           = forAndroid("Sudoku", sudoku, GERMAN, 8);
			 private static final GameEntry minesweeperGerman      = forAndroid("Minesweeper", minesweeper, GERMAN, 6);
			 private static final GameEntry linien98German         = forAndroid("Linien 98", lines, GERMAN, 10);
			 private static final GameEntry solitaerGerman         = forAndroid("Solitär", solitaire, GERMAN, 10);
			 private static final GameEntry ticTacToeGerman        = forAndroid("Tic-Tac-Toe", ticTacToe, GERMAN, 8);
			 private static final GameEntry damasSpanish           = forAndroid("Damas", checkers, SPANISH, 6);
	 private static final GameEntry ajedrezSpanish = forAndroid("Ajedrez", chess, SPANISH, 6);
			 private static final GameEntry conecta4Spanish        = forAndroid("Conecta 4", connectFour, SPANISH, 8);
			 private static final GameEntry sudokuSpanish          = forAndroid("Sudoku", sudoku, SPANISH, 8);
			 private static final GameEntry buscaminasSpanish      = forAndroid("Buscaminas", minesweeper, SPANISH, 6);
			 private static final GameEntry solitarioSpanish       = forAndroid("Solitario", solitaire, SPANISH, 8);
			 private static final GameEntry freeCellSpanish        = forAndroid("FreeCell", freecell, SPANISH, 6);
			 private static final GameEntry minesweeperKorean      = forAndroid("지뢰 찾기", minesweeper, KOREAN, 8);
			 private static final GameEntry gomokuKorean           = forAndroid("오목", gomoku, KOREAN, 10);
			 private static final GameEntry sudokuKorean           = forAndroid("스도쿠", sudoku, KOREAN, 10);
			 private static final GameEntry cardGameKorean         = forAndroid("카드놀이", solitaire, KOREAN, 10);
			 /**
			  * Levels as low as 2 occur here and in several other rows. The factories do no range
			  * checking, so any int, including zero or a negative value, is stored as given.
			  */
			 private static final GameEntry freeCellKorean         = forAndroid("프리셀", freecell, KOREAN, 2);
			 private static final GameEntry colorBallsKorean       = forAndroid("컬러 볼", lines, KOREAN, 10);
			 private static final GameEntry chessKorean            = forAndroid("체스", chess, KOREAN, 6);
			 private static final GameEntry ticTacToeKorean        = forAndroid("틱택토", ticTacToe, KOREAN, 6);
	 private static final GameEntry connect4Korean      = forAndroid("커넥트포", connectFour, KOREAN, 4);
			 private static final GameEntry checkersAmerican       = forAndroid("Checkers", checkers, AMERICAN, 2);
			 private static final GameEntry ticTacToeAmerican      = forAndroid("Tic-Tac-Toe", ticTacToe, AMERICAN, 8);
			 private static final GameEntry chessAmerican          = forAndroid("Chess", chess, AMERICAN, 6);
			 private static final GameEntry colorLinesAmerican     = forAndroid("Color Lines", lines, AMERICAN, 8);
			 private static final GameEntry sudokuAmerican         = forAndroid("Sudoku", sudoku, AMERICAN, 8);
			 private static final GameEntry reversiAmerican        = forAndroid("Reversi", reversi, AMERICAN, 4);
			 private static final GameEntry solitaireAmerican      = forAndroid("Solitaire", solitaire, AMERICAN, 10);
			 private static final GameEntry freeCellAmerican       = forAndroid("FreeCell", freecell, AMERICAN, 4);
			 private static final GameEntry minesweeperAmerican    = forAndroid("Minesweeper", minesweeper, AMERICAN, 6);
			 private static final GameEntry chineseChessAmerican   = forAndroid("Chinese Chess", xiangqi, AMERICAN, 2);
			 private static final GameEntry connect4American       = forAndroid("Connect 4", connectFour, AMERICAN, 8);
			 private static final GameEntry gomokuAmerican          = forAndroid("Gomoku", gomoku, AMERICAN, 4);
			 private static final GameEntry checkersThai           = forAndroid("หมากฮอส่", checkers, THAI, 8);
			 private static final GameEntry reversiThai            = forAndroid("โอเทลโล่", reversi, THAI, 8);
			 private static final GameEntry sudokuThai             = forAndroid("ซูโดกุ", sudoku, THAI, 8);
			 private static final GameEntry chessJapanese          = forAndroid("チェス", chess, JAPANESE, 6);
			 private static final GameEntry freeCellJapanese       = forAndroid("フリーセル", freecell, JAPANESE, 2);
			 private static final GameEntry minesweeperJapanese    = forAndroid("マインスイーパ", minesweeper, JAPANESE, 6);
			 /**
			  * At 14 and 12, these Japanese rows hold the highest levels in the table, which shows
			  * the value is not bounded by 10.
			  */
			 private static final GameEntry othelloJapanese        = forAndroid("オセロ", reversi, JAPANESE, 14);
			 private static final GameEntry solitaireJapanese      = forAndroid("ソリティア", solitaire, JAPANESE, 12);
			 private static final GameEntry gomokuJapanese         = forAndroid("五目並べ", gomoku, JAPANESE, 12);
			 private static final GameEntry sudokuJapanese         = forAndroid("数独", sudoku, JAPANESE, 10);
			 private static final GameEntry colorLinesJapanese     = forAndroid("カラーボール", lines, JAPANESE, 10);
			 private static final GameEntry ticTacToeJapanese      = forAndroid("三目並べ", ticTacToe, JAPANESE, 6);
			 private static final GameEntry connect4Japanese       = forAndroid("四目並べ", connectFour, JAPANESE, 4);
			 /**
			  * The four Dutch entries are private and reach outside code only through the getDutch
			  * getters below.
			  */
			 private static final GameEntry chessDutch             = forAndroid("Schaken", chess, DUTCH, 8);
			 private static final GameEntry checkersDutch          = forAndroid("Dammen", checkers, DUTCH, 8);
			 private static final GameEntry sudokuDutch            = forAndroid("Sudoku", sudoku, DUTCH, 8);
	 private static final GameEntry solitaireDutch      = forAndroid("Patiencespel (Solitaire)", solitaire, DUTCH, 10);

	 /**
	  * iOS entries: forIos does no lookup and stores the quoted digit string unchanged as
	  * packageName, so these rows cannot fail the way Android rows can. The image file comes from
	  * the game type's resourcePrefix and the bundle id from its lowercased name, so entries that
	  * share a type also share both.
	  */
	 private static final GameEntry colorLinesIos       = forIos("Color Lines", lines, "1128209648", 10);
	 public static final GameEntry game2048Ios         = forIos("2048", tzfe, "1352831848", 8);
	 public static final GameEntry freeCellIos         = forIos("FreeCell", freecell, "1378022518", 8);
	 public static final GameEntry sudokuIos           = forIos("Sudoku", sudoku, "1387281887", 8);
	 /**
	  * Built with the sudokuMini type, so its image and bundle id derive from that type regardless
	  * of the display name Four.
	  */
	 public static final GameEntry fourIos             = forIos("Four", sudokuMini, "1447590387", 2);
	 private static final GameEntry minesweeperIos     = forIos("Minesweeper", minesweeper, "1101590054", 8);
	 private static final GameEntry connect4Ios        = forIos("Connect 4", connectFour, "1097338042", 6);
	 private static final GameEntry chessIos           = forIos("Chess", chess, "1092887433", 4);
	 private static final GameEntry reversiIos         = forIos("Reversi", reversi, "1095073033", 4);
	 private static final GameEntry gomokuIos          = forIos("Gomoku", gomoku, "1084632258", 2);
	 private static final GameEntry chineseChessIos    = forIos("Chinese Chess", xiangqi, "1090706558", 2);
	 public static final GameEntry ticTacToeIos        = forIos("Tic-tac-toe", ticTacToe, "1437968963", 8);
	 public static final GameEntry solitaireIos        = forIos("Solitaire", solitaire, "1439024523", 8);
	 /**
	  * ticTacToe4 also backs the OSX UXO row and the HTML Ultimate row.
	  */
	 public static final GameEntry uxoIos              = forIos("UXO", ticTacToe4, "1446180734", 2);

	 /**
	  * HTML entries: forHtml searches the HTML platform for the WORLDWIDE variant of the type and
	  * uses its displayName as packageName. When no variant exists, packageName is null, so
	  * readers of these constants must allow for a null packageName.
	  */
	 public static final GameEntry colorLinesHtml      = forHtml("Color Lines", lines, 10);
	 public static final GameEntry game2048Html        = forHtml("2048", tzfe, 7);
	 public static final GameEntry freeCellHtml        = forHtml("FreeCell", freecell, 3);
	 public static final GameEntry sudokuHtml          = forHtml("Sudoku", sudoku, 5);
	 public static final GameEntry minesweeperHtml     = forHtml("Minesweeper", minesweeper, 5);
	 public static final GameEntry solitaireHtml       = forHtml("Solitaire", solitaire, 9);
	 public static final GameEntry chessHtml           = forHtml("Chess", chess, 9);
	 public static final GameEntry fourInARowHtml      = forHtml("Four in a Row", connectFour, 8);
	 public static final GameEntry reversiHtml         = forHtml("Reversi (Othello)", reversi, 6);
	 /**
	  * These two rows call forHtmlLocale with a specific locale, so the AMERICAN and VIETNAMESE
	  * HTML variants are searched instead of WORLDWIDE.
	  */
	 public static final GameEntry checkersHtml        = forHtmlLocale("Checkers", checkers, AMERICAN, 7);
	 public static final GameEntry caroGomokuHtml        = forHtmlLocale("Caro (Gomoku)", gomoku, VIETNAMESE, 5);
	 /**
	  * Shares the gomoku type with the Vietnamese row above, so both get the same image file and
	  * bundle id, while each packageName comes from a separate locale lookup.
	  */
	 public static final GameEntry gomokuHtml          = forHtml("Gomoku", gomoku, 6);
	 public static final GameEntry ticTacToeHtml       = forHtml("Tic Tac Toe", ticTacToe, 10);
	 public static final GameEntry ticTacToeUltimateHtml    = forHtml("Tic Tac Toe 4 Ultimate", ticTacToe4, 10);
	 public static final GameEntry sudokuMini4x4Html    = forHtml("Sudoku Mini 4x4", sudokuMini, 8);

	 /**
	  * OSX entries: forOsx takes no level or locale, stores level 1 and a null imageFile for every
	  * row, and keeps the quoted digit string as packageName.
	  */
	 public static final GameEntry chessOsx              = forOsx("Chess", chess, "1403680083");
	 public static final GameEntry connect4Osx           = forOsx("Connect 4", connectFour, "1424962628");
	 public static final GameEntry reversiOsx            = forOsx("Reversi (Othello)", reversi, "1412470976");
	 public static final GameEntry gomokuOsx             = forOsx("Gomoku", gomoku, "1434186493");
	 public static final GameEntry minesweeperOsx        = forOsx("Minesweeper", minesweeper, "1434186479");
	 public static final GameEntry linesOsx       = forOsx("Lines", lines, "1411976156");
	 public static final GameEntry chineseChessOsx       = forOsx("Chinese Chess", xiangqi, "1409316060");
	 public static final GameEntry freeCellOsx           = forOsx("FreeCell", freecell, "1380938354");
	 public static final GameEntry solitaireOsx          = forOsx("Solitaire", solitaire, "1399953234");
	 /**
	  * Two OSX rows use the sudoku type. Only the display name and id string tell them apart, and
	  * they share a bundle id.
	  */
	 public static final GameEntry sudokuPremiumOsx = forOsx("Sudoku Premium", sudoku, "1434988793");
	 public static final GameEntry sudokuOsx             = forOsx("Sudoku", sudoku, "1383809939");
	 public static final GameEntry sudoku4x4Osx          = forOsx("Sudoku 4x4", sudokuMini, "1447592993");
	 public static final GameEntry game2048Osx           = forOsx("2048", tzfe, "1392815047");
	 public static final GameEntry ticTacToeOsx       = forOsx("Tic-Tac-Toe", ticTacToe, "1409048532");
	 public static final GameEntry uxoOsx       = forOsx("UXO", ticTacToe4, "1446179117");
	 /**
	  * Three checkers rows follow. With no locale argument, only their names and id strings
	  * differ, and all three share a bundle id.
	  */
	 public static final GameEntry checkersOsx       = forOsx("Checkers", checkers, "1421835215");
	 public static final GameEntry dameOsx       = forOsx("Dame", checkers, "1445643078");
	 public static final GameEntry shashkiOsx       = forOsx("Шашки", checkers, "1445798766");

	/**
	 * Returns the shared instance built at class initialization, not a copy. GameEntry's public
	 * fields are final, so callers cannot alter it through them.
	 */
	public static GameEntry getDefaultGame() {
		return game2048QWorldwide;
	}
	
	/**
	 * Returns the shared constant itself, so repeated calls yield the same instance.
	 */
	public static GameEntry getDutchChess() {
		return chessDutch;
	}

	public static GameEntry getDutchCheckers() {
		return checkersDutch;
	}

	public static GameEntry getDutchSudoku() {
		return sudokuDutch;
	}

	public static GameEntry getDutchSolitaire() {
		return solitaireDutch;
	}

	/**
	 * Value holder filled by CatalogConfigFactory; its fields are final and are set once in the
	 * constructor.
	 */
	public static final class CatalogConfig {
		public final Locale locale;
		public final Validator validator;
		public final Logger logger;

		public CatalogConfig(
				Locale locale,
				Validator validator,
				LoggerFactory loggerFactory) {
			this.locale = locale;
			this.validator = validator;
			// The logger is built here rather than injected, keyed by getClass(), which is
			// CatalogConfig because the class is final. A null loggerFactory makes this line throw
			// a NullPointerException.
			logger = loggerFactory.createLogger(getClass());
		}
	}
	
	/**
	 * Per-instance state, separate from the static catalog: a locale, an enabled flag and one
	 * entry.
	 */
	public final Locale locale;
	public final boolean enabled;
	public final GameEntry game;
		
	/**
	 * Private, so instances can be created only from within this class; the arguments are stored
	 * unchanged, with no null checks.
	 */
	private GameCatalog(Locale locale, boolean enabled, GameEntry game) {
		this.enabled = enabled;
		this.locale = locale;
		this.game = game;
	}
}
