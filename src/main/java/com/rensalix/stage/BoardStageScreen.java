/*
 * Runs the board game's single scene: the constructor builds the background, the board actor and
 * the menu sub-screens, and registers them on the screen stack inherited from ScreenManager. The
 * board main screen is the root of that stack; menu actions push sub-screens, and returnToBoard or
 * popToScreen unwind back to it. Key, gesture and raw touch input all reach the board through
 * handleBoardTouch, which hit-tests only while the board screen is on top and no Dialog is open.
 * Game changes go through the controllers held in BoardStageContext, after which redrawBoard
 * refreshes the view. Online updates arrive in onStateChanged. resumeOrStart must be called after
 * construction to show the board and start or restore a game.
 */
package com.rensalix.stage;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.google.common.base.Objects;
import com.rensalix.action.ActionHandler;
import com.rensalix.analytics.Analytics;
import com.rensalix.application.ExitHandler;
import com.rensalix.assets2.AssetUtils;
import com.rensalix.board3.BoardHost;
import com.rensalix.board3.BoardHostSource;
import com.rensalix.board3.BoardView;
import com.rensalix.contract.BoardProvider;
import com.rensalix.contract.DimensionProvider;
import com.rensalix.contract.SettingsProvider;
import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;
import com.rensalix.event.GameLoadedEvent;
import com.rensalix.event.GameLoadedFailureEvent;
import com.rensalix.event.GameSavedEvent;
import com.rensalix.event.Listeners;
import com.rensalix.event.NewGameEvent;
import com.rensalix.event.NewOnlineGameEvent;
import com.rensalix.event.Offset;
import com.rensalix.event.OnlineGameLoadedEvent;
import com.rensalix.event.OnlineGameLoadedFailureEvent;
import com.rensalix.event.OnlineGameTurnReceivedEvent;
import com.rensalix.event.OnlineGameTurnReceivedFailureEvent;
import com.rensalix.event.OnlineGameTurnReceivedInvalidEvent;
import com.rensalix.event.QuickMatchClickEvent;
import com.rensalix.event.RefreshViewEvent;
import com.rensalix.event.RematchClickEvent;
import com.rensalix.event.ShowAllLeaderboardsEvent;
import com.rensalix.event.ShowLeaderboardByIdEvent;
import com.rensalix.event.ShowLeaderboardEvent;
import com.rensalix.event.SurrenderFailedEvent;
import com.rensalix.event.SurrenderSucceededEvent;
import com.rensalix.event.TwoPlayerGameEndedEvent;
import com.rensalix.event.UndoClickEvent;
import com.rensalix.font.symbols.FontAwesomeSymbols;
import com.rensalix.gameservices.GameServices;
import com.rensalix.gameservices.SavedGameData;
import com.rensalix.gameservices.SnapshotInfo;
import com.rensalix.gameservices.SnapshotRequest;
import com.rensalix.gameservices.leaderboard.LeaderboardScope;
import com.rensalix.geometry.Insets;
import com.rensalix.geometry.Placement;
import com.rensalix.geometry.Point;
import com.rensalix.geometry.Size;
import com.rensalix.callback.GameCallback;
import com.rensalix.input.KeyEventListener;
import com.rensalix.input.SelectionHandler;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.piece.PieceType;
import com.rensalix.platform.AppPlatform;
import com.rensalix.player.OnlineMatch;
import com.rensalix.player.GameStateListener;
import com.rensalix.preferences.MuteSettings;
import com.rensalix.scheduling.ClockTicker;
import com.rensalix.scheduling.Scheduler;
import com.rensalix.score.PlayerLevel;
import com.rensalix.screen.BaseScreen;
import com.rensalix.screen.BoardGameSettingsScreen;
import com.rensalix.screen.BoardMainScreen;
import com.rensalix.screen.BoardSetupDependencies;
import com.rensalix.screen.CategoryScreenDependencies;
import com.rensalix.screen.LeaderboardDependencies;
import com.rensalix.screen.LeaderboardScreen;
import com.rensalix.screen.LocalizedUiDependencies;
import com.rensalix.screen.LoggingAssetDependencies;
import com.rensalix.screen.MenuDependencies;
import com.rensalix.screen.MenuOnlineDependencies;
import com.rensalix.screen.MenuScreenView;
import com.rensalix.screen.MoreAppsScreen;
import com.rensalix.screen.NewGameScreen;
import com.rensalix.screen.OnlineMenuScreen;
import com.rensalix.screen.ProfileScreen;
import com.rensalix.screen.ProfileScreenDependencies;
import com.rensalix.screen.SaveLoadDependencies;
import com.rensalix.screen.SaveLoadScreen;
import com.rensalix.screen.ScreenDependencies;
import com.rensalix.screen.ThemeChooserScreenDependencies;
import com.rensalix.screen.ScreenFactory;
import com.rensalix.screen.ScreenManager;
import com.rensalix.screen.ScreenMarker;
import com.rensalix.screen.SplashConfig;
import com.rensalix.screen.SplashScreen;
import com.rensalix.screen.ThemeChooserScreen;
import com.rensalix.screen.TwoPlayerSetupScreen;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.session.GameEndHandler;
import com.rensalix.session.GameMatch;
import com.rensalix.session.GameSession;
import com.rensalix.session.GameSessionHolder;
import com.rensalix.session.OnlineGameController;
import com.rensalix.session.PersistenceBundle;
import com.rensalix.session.SessionContext;
import com.rensalix.storage.FlagStorage;
import com.rensalix.game.setup.GameSetupUtils;
import com.rensalix.game.setup.SaveData;
import com.rensalix.game.setup.SessionConfig;
import com.rensalix.ui.ThemedWidgetFactory;
import com.rensalix.ui.layout.ActorUtils;
import com.rensalix.ui.layout.DrawableUtils;
import com.rensalix.ui.widget.ClippedGroup;
import com.rensalix.ui.widget.DialogShower;
import com.rensalix.util.function.PairConsumer;
import com.rensalix.u.observable.ResolvableValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Generic over piece, coordinate, dimension and move types so that one screen class can serve
 * different boards. As a ScreenManager it owns the sub-screen stack; as ActionHandler it receives
 * menu and toolbar actions from those sub-screens; as GestureListener it turns gestures into board
 * actions.
 */
public final class BoardStageScreen<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
		extends ScreenManager implements GameStateListener, ActionHandler, GestureDetector.GestureListener {

	/**
	 * Bundle of every collaborator the screen needs. The constructor only stores references and
	 * checks none of them for null. Fields are package-private, so the screen reads them directly
	 * through this.context.
	 */
	public static final class BoardStageContext<TYPE extends PieceType, COORD extends Coordinate, DIM extends
			DimensionType<COORD>, MOVE extends PieceMove> {
		/**
		 * Passed to the ScreenManager super constructor.
		 */
		final Analytics appContext;
		final BoardView.Factory<TYPE, COORD, DIM> boardFactory;
		final SelectionHandler<COORD> touchController;
		/**
		 * Resolved with the newly created board actor in the screen constructor, so consumers
		 * waiting on this value receive that exact view.
		 */
		final ResolvableValue<BoardView<TYPE, COORD, DIM>> boardSource;
		/**
		 * Resolved with the board host before the board actor is created.
		 */
		final ResolvableValue<GameCallback> themeSource;
		final GameSessionHolder<TYPE, COORD, DIM, MOVE> moveController;
		/**
		 * Its timer and scheduler drive the one-per-second clock ticker that resumeOrStart starts.
		 */
		final com.rensalix.session.GameClock<TYPE, COORD, DIM, MOVE> matchController;
		final GameSession<TYPE, COORD, DIM, MOVE> gameStateController;
		final PersistenceBundle<TYPE, COORD, DIM, MOVE> saveLoadController;
		final SessionContext<TYPE, COORD, DIM, MOVE> autoPlayController;
		final OnlineGameController<TYPE, COORD, DIM, MOVE> onlineMatchController;
		/**
		 * Asked by refreshBoardMode whether an online game is over.
		 */
		final GameEndHandler<TYPE, COORD, DIM, MOVE> pieceSelector;
		final BoardProvider<TYPE, COORD, DIM> boardDisplay;
		final BoardHostSource boardViewFactory;
		final EventBus<Event> eventBus;
		final EventBus<GameEvent> inputEventBus;
		final MuteSettings muteSettings;
		final LeaderboardDependencies leaderboardDependencies;
		final LoggingAssetDependencies splashDependencies;
		final MenuDependencies screenDependencies;
		final ScreenDependencies menuScreenDependencies;
		final LocalizedUiDependencies onlineMenuDependencies;
		final SettingsProvider viewDependencies;
		final CategoryScreenDependencies newGameDependencies;
		final ScreenFactory onePlayerScreenFactory;
		private final StageMarker inputRegistry;
		final MenuOnlineDependencies twoPlayerDependencies;
		final SaveLoadDependencies saveLoadDependencies;
		final GameServices gameServicesClient;
		final Scheduler scheduler;
		final SplashConfig splashConfig;
		final LoggerFactory loggerSource;
		final AssetManager assetManager;
		/**
		 * While isFinished() is true, toggleSound and undoMove call advance(this) instead of doing
		 * their own work.
		 */
		final StageSequencer stageSequencer;
		final TwoPlayerBoardGameSettings defaultSettings;
		final ExitHandler exitHandler;
		/**
		 * Its enabled and locked flags decide whether resumeOrStart opens the tutorial on its own.
		 */
		final ScreenOptions tutorialSettings;
		/**
		 * Holds the "tutorial_shown" flag, so the tutorial opens on its own at most once.
		 */
		final FlagStorage tutorialState;
		final DimensionProvider<COORD, DIM> boardDimensionSource;
		/**
		 * Every key press except BACK, and every key release, is forwarded to each listener in
		 * this set.
		 */
		final Set<KeyEventListener> inputListeners;
		final ScreenMarker sceneDependencies;
		final BoardSetupDependencies moreAppsDependencies;
		final ThemeChooserScreenDependencies themeDependencies;
		final ProfileScreenDependencies profileDependencies;
		final DialogShower dialogShower;
		final AppPlatform platform;

		/**
		 * Performs plain assignment only; the order of the parameters must match the call sites.
		 */
		@SuppressWarnings("checkstyle:ParameterNumber")
		public BoardStageContext(final Analytics inAppContext, final BoardView.Factory<TYPE, COORD, DIM>
				inBoardFactory, final SelectionHandler<COORD> inTouchController,
				final ResolvableValue<BoardView<TYPE, COORD, DIM>> inBoardSource, final
				ResolvableValue<GameCallback> inThemeSource, final GameSessionHolder<TYPE, COORD, DIM, MOVE>
						inMoveController, final com.rensalix.session.GameClock<TYPE, COORD, DIM, MOVE> inMatchController,
				final GameSession<TYPE, COORD, DIM, MOVE> inGameStateController, final PersistenceBundle<TYPE, COORD,
						DIM, MOVE> inSaveLoadController,
				final SessionContext<TYPE, COORD, DIM, MOVE> inAutoPlayController, final
				OnlineGameController<TYPE, COORD, DIM, MOVE> inOnlineMatchController,
				final GameEndHandler<TYPE, COORD, DIM, MOVE> inPieceSelector, final BoardProvider<TYPE, COORD, DIM>
						inBoardDisplay,
				final BoardHostSource inBoardViewFactory, final EventBus<Event> inEventBus, final EventBus<GameEvent>
						inInputEventBus, final MuteSettings inMuteSettings,
				final LeaderboardDependencies inLeaderboardDependencies, final LoggingAssetDependencies inSplashDependencies, final
				MenuDependencies inScreenDependencies,
				final ScreenDependencies inMenuScreenDependencies, final LocalizedUiDependencies inOnlineMenuDependencies, final
				SettingsProvider inViewDependencies,
				final CategoryScreenDependencies inNewGameDependencies,
				final ScreenFactory inOnePlayerScreenFactory, final StageMarker inInputRegistry, final
				MenuOnlineDependencies inTwoPlayerDependencies,
				final SaveLoadDependencies inSaveLoadDependencies, final GameServices inGameServicesClient, final
				Scheduler inScheduler,
				final SplashConfig inSplashConfig, final LoggerFactory inLoggerSource, final AssetManager
						inAssetManager, final StageSequencer inStageSequencer,
				final TwoPlayerBoardGameSettings inDefaultSettings, final ExitHandler inExitHandler, final
				ScreenOptions inTutorialSettings,
				final FlagStorage inTutorialState, final DimensionProvider<COORD, DIM> inBoardDimensionSource,
				final Set<KeyEventListener> inInputListeners,
				final ScreenMarker inSceneDependencies, final BoardSetupDependencies inMoreAppsDependencies,
				final ThemeChooserScreenDependencies inThemeDependencies, final ProfileScreenDependencies inProfileDependencies,
				final DialogShower inDialogShower, final AppPlatform inPlatform) {
			this.appContext = inAppContext;
			this.boardFactory = inBoardFactory;
			this.touchController = inTouchController;
			this.boardSource = inBoardSource;
			this.themeSource = inThemeSource;
			this.moveController = inMoveController;
			this.matchController = inMatchController;
			this.gameStateController = inGameStateController;
			this.saveLoadController = inSaveLoadController;
			this.autoPlayController = inAutoPlayController;
			this.onlineMatchController = inOnlineMatchController;
			this.pieceSelector = inPieceSelector;
			this.boardDisplay = inBoardDisplay;
			this.boardViewFactory = inBoardViewFactory;
			this.eventBus = inEventBus;
			this.inputEventBus = inInputEventBus;
			this.muteSettings = inMuteSettings;
			this.leaderboardDependencies = inLeaderboardDependencies;
			this.splashDependencies = inSplashDependencies;
			this.screenDependencies = inScreenDependencies;
			this.menuScreenDependencies = inMenuScreenDependencies;
			this.onlineMenuDependencies = inOnlineMenuDependencies;
			this.viewDependencies = inViewDependencies;
			this.newGameDependencies = inNewGameDependencies;
			this.onePlayerScreenFactory = inOnePlayerScreenFactory;
			this.inputRegistry = inInputRegistry;
			this.twoPlayerDependencies = inTwoPlayerDependencies;
			this.saveLoadDependencies = inSaveLoadDependencies;
			this.gameServicesClient = inGameServicesClient;
			this.scheduler = inScheduler;
			this.splashConfig = inSplashConfig;
			this.loggerSource = inLoggerSource;
			this.assetManager = inAssetManager;
			this.stageSequencer = inStageSequencer;
			this.defaultSettings = inDefaultSettings;
			this.exitHandler = inExitHandler;
			this.tutorialSettings = inTutorialSettings;
			this.tutorialState = inTutorialState;
			this.boardDimensionSource = inBoardDimensionSource;
			this.inputListeners = inInputListeners;
			this.sceneDependencies = inSceneDependencies;
			this.moreAppsDependencies = inMoreAppsDependencies;
			this.themeDependencies = inThemeDependencies;
			this.profileDependencies = inProfileDependencies;
			this.dialogShower = inDialogShower;
			this.platform = inPlatform;
		}
	}

	/**
	 * Created from the context's logger factory for this class.
	 */
	private final Logger logger;
	/**
	 * Fills the stage behind all other actors; setBackground swaps its texture in place.
	 */
	private final Image backgroundImage;
	/**
	 * Also used as a ClippedGroup, so handleBoardTouch can read its clip offsets and clipScale for
	 * hit-testing.
	 */
	private final BoardView<TYPE, COORD, DIM> boardActor;
	private final BoardMainScreen boardMainScreen;
	private final MenuScreenView menuScreen;
	private final BaseScreen onlineMenuScreen;
	private final BaseScreen newGameScreen;
	private final BoardGameSettingsScreen onePlayerScreen;
	private final BoardGameSettingsScreen twoPlayerScreen;
	private final SaveLoadScreen saveLoadScreen;
	private final ProfileScreen profileScreen;
	/**
	 * Null when splash is disabled; resumeOrStart only uses it under the same flag.
	 */
	private final SplashScreen splashScreen;
	/**
	 * Null when the game-services client reports that leaderboards are not supported.
	 */
	private final LeaderboardScreen leaderboardScreen;
	private final MoreAppsScreen moreAppsScreen;
	private final ThemeChooserScreen themeScreen;
	private final BaseScreen unusedScreen;
	final BoardStageContext<TYPE, COORD, DIM, MOVE> context;
	/**
	 * Overwritten with the board's clipScale on each unlocked gesture touchDown.
	 */
	private float lastZoomScale = 1f;

	/**
	 * Position of the last unlocked gesture touchDown; fling uses it because the fling callback
	 * carries no position.
	 */
	private float touchStartX;
	private float touchStartY;

	/**
	 * When true, each gesture and touch handler returns false without touching the board.
	 */
	boolean inputLocked = false;
	/**
	 * Released by disposePixmap whenever the board screen is re-entered or the menu opened, and on
	 * dispose.
	 */
	private Pixmap pixmap;
	/**
	 * Passed as the metadata part of SavedGameData in saveOrLoad.
	 */
	private SnapshotInfo gameServicesSession;

	/**
	 * Steps run in order: super setup, logger, canvas size, theme resolution, background, board
	 * actor, then each sub-screen built from its dependency bundle and registered. The splash and
	 * leaderboard screens are built only under their flags. Finally the screen subscribes to
	 * game-end events.
	 */
	public BoardStageScreen(final BoardStageContext<TYPE, COORD, DIM, MOVE> inContext, final Viewport inViewport,
	                        final DIM boardDimension, final Insets inUsableInsets, final Stage stage) {
		super(inContext.appContext, inViewport, inUsableInsets);
		this.context = inContext;
		this.logger = this.context.loggerSource.createLogger(getClass());

		// Measured once and handed to every sub-screen constructor below.
		Size canvasSize = ActorUtils.getActorSize(screenLayer);
		BoardHost boardHost = this.context.boardViewFactory.getHost();
		// The theme is resolved against the board host before the board actor is created from the
		// factory.
		this.context.themeSource.resolve(boardHost);

		Texture texture = AssetUtils.loadAsset(this.logger, this.context.assetManager, "background.jpg", Texture.class);
		this.backgroundImage = new Image(texture);
		this.backgroundImage.setFillParent(true);
		// The image is added to the stage and then moved to the back, so anything already on the
		// stage draws over it.
		stage.addActor(this.backgroundImage);
		this.backgroundImage.toBack();

		this.boardActor = inContext.boardFactory.create(boardDimension);
		this.context.boardSource.resolve(boardActor);

		{
			MenuDependencies ops = this.context.screenDependencies;
			// The board main screen receives this screen as its action handler, together with the
			// board actor and host it displays.
			this.boardMainScreen = new BoardMainScreen(ops.platform.get(), ops.saleType.get(), ops.widgetFactory.get(), ops.dimension.get
					(), ops.ratingNavigator.get(), ops.eventBus.get(), ops.origin.get(), ops
					.bounds.get(), ops.mainScreenProvider.get(), ops.dialogs.get(), ops.themeChooserButton.get(), this, canvasSize, this.boardActor,
					boardHost);
			registerScreen(this.boardMainScreen);
		}

		{
			ScreenDependencies ops = this.context.menuScreenDependencies;
			this.menuScreen = new MenuScreenView(ops.strings.get(), ops.uiFactory.get(), ops.platform.get(), ops
					.rateAction.get(), ops.gameType.get(), ops.saleType.get(), ops.themeFlag.get(), ops.stage.get
					(), ops.purchaseFlag.get(), ops.childrenFlag.get(), ops.shareAction.get(), ops.kidModeChecker
					.get(), ops.coinSource.get(), ops.difficultyList.get(), ops.themeChooserButton.get(), this,
					canvasSize);
			// Must run after menuScreen is assigned, because it writes to this.menuScreen's volume
			// button.
			updateSoundIcon();
			registerScreen(this.menuScreen);
		}

		{
			LocalizedUiDependencies ops = this.context.onlineMenuDependencies;
			this.onlineMenuScreen = new OnlineMenuScreen(ops.localizer.get(), ops.uiFactory.get(), this, canvasSize);
			registerScreen(this.onlineMenuScreen);
		}

		{
			CategoryScreenDependencies ops = this.context.newGameDependencies;
			this.newGameScreen = new NewGameScreen(ops.strings.get(), ops.uiFactory.get(), this, canvasSize);
			registerScreen(this.newGameScreen);
		}

		{
			this.onePlayerScreen = this.context.onePlayerScreenFactory.create(this, canvasSize);
			registerScreen(this.onePlayerScreen);
		}

		{
			MenuOnlineDependencies ops = this.context.twoPlayerDependencies;
			this.twoPlayerScreen = new TwoPlayerSetupScreen(ops.localizerProvider.get(),
					ops.uiFactoryProvider.get(), ops.sideLabelsProvider.get(), this, canvasSize);
			registerScreen(this.twoPlayerScreen);
		}

		{
			SaveLoadDependencies ops = this.context.saveLoadDependencies;
			this.saveLoadScreen = new SaveLoadScreen(ops.saveStore.get(), ops.uiFactory.get(), ops.localizer.get(),
					ops.platform.get(), this, canvasSize);
			registerScreen(this.saveLoadScreen);
		}

		{
			ProfileScreenDependencies ops = this.context.profileDependencies;
			ThemedWidgetFactory uiFactory = ops.uiFactory.get();
			GameServices gameServices = ops.gameServices.get();
			ops.eventBus.get();
			this.profileScreen = new ProfileScreen(uiFactory, gameServices, ops.scoreService.get(),
					ops.shareHelper.get(), ops.platform.get(), ops.shareHandler.get(), this, canvasSize);
			registerScreen(this.profileScreen);
		}

		// The splash screen is built only when enabled; otherwise the field stays null and
		// resumeOrStart skips it.
		if (this.context.splashConfig.enabled) {
			LoggingAssetDependencies ops = this.context.splashDependencies;
			this.splashScreen = new SplashScreen(ops.loggerFactoryProvider.get(), ops.assetManagerProvider.get(),
					canvasSize, this.context.splashConfig);
			registerScreen(this.splashScreen);
		} else {
			this.splashScreen = null;
		}

		// The leaderboard screen exists only if the game-services client supports leaderboards.
		if (this.context.gameServicesClient.supportsLeaderboards()) {
			LeaderboardDependencies ops = this.context.leaderboardDependencies;
			ThemedWidgetFactory uiFactory = ops.widgetFactoryProvider.get();
			ops.localizedTextProvider.get();
			ops.appPlatformProvider.get();
			this.leaderboardScreen = new LeaderboardScreen(uiFactory, ops.gameServicesProvider.get(), this, canvasSize);
			registerScreen(this.leaderboardScreen);
		} else {
			this.leaderboardScreen = null;
		}

		{
			BoardSetupDependencies ops = this.context.moreAppsDependencies;
			ThemedWidgetFactory uiFactory = ops.uiFactory.get();
			ops.strings.get();
			this.moreAppsScreen = new MoreAppsScreen(uiFactory, ops.platform.get(), ops.platformGames.get(), ops.ratingNavigator.get(),
					this, canvasSize);
			registerScreen(this.moreAppsScreen);
		}

		{
			ThemeChooserScreenDependencies ops = this.context.themeDependencies;
			this.themeScreen = new ThemeChooserScreen(ops.widgetFactoryProvider.get(), ops.eventBusProvider.get(), ops
					.themeProviderProvider.get(), ops.coinSourceProvider.get(), this, canvasSize);
			registerScreen(this.themeScreen);
		}

		if (this.context.tutorialSettings.enabled) {
			this.unusedScreen = null;
			registerScreen(this.unusedScreen);
		} else {
			this.unusedScreen = null;
		}

		// Set only after every screen has been registered.
		initialized = true;
		// When a two-player game ends, the top bar mode is recomputed, which lets an online game
		// switch to ONLINE_OVER.
		this.context.eventBus.subscribe(Listeners.listenerFor(event -> event instanceof TwoPlayerGameEndedEvent,
				this::refreshBoardMode));
	}

	/**
	 * Pushes the board screen, starts the clock, starts a game from the default settings, and then
	 * tries to restore the "autosave" state. Afterwards it may open the tutorial and show the
	 * splash.
	 */
	public void resumeOrStart() {
		pushScreen(this.boardMainScreen);
		com.rensalix.session.GameClock<TYPE, COORD, DIM, MOVE> clock = this.context.matchController;
		com.rensalix.scheduling.GameClock time = clock.timer;
		Scheduler scheduler = clock.scheduler;
		// start the clock ticker only once
		if (!time.tickerStarted) {
			time.tickerStarted = true;
			scheduler.runEverySecond(new ClockTicker(time));
		}
		clock.timer.paused = false;
		// A default game is started first so the session has a state even when no autosave exists
		// or it fails to load.
		this.context.gameStateController.startGame(this.context.defaultSettings, null, null);
		GameSession<TYPE, COORD, DIM, MOVE> session = this.context.gameStateController;
		TwoPlayerBoardGameState<COORD, DIM, MOVE> save = session.stateStore.load("autosave");
		// A network autosave is never restored here; online state arrives through onStateChanged
		// instead.
		if (save != null && save.getGameSettings().getType() != GameSettingsType.NETWORK) {
			boolean loaded = session.loadGame(save, null);
			if (loaded) {
				redrawBoard();
			} else {
				// restartGame uses the settings from viewDependencies; if those are NETWORK it
				// starts nothing, leaving the default game from above in place.
				restartGame();
			}
		} else {
			restartGame();
		}
		// All three conditions must hold. The flag is set before opening, so the tutorial is not
		// opened on its own again on later calls.
		if (this.context.tutorialSettings.enabled
				&& this.context.tutorialSettings.locked
				&& !this.context.tutorialState.hasFlag("tutorial_shown")) {
			this.context.tutorialState.setFlag("tutorial_shown");
			openTutorial();
		}
		if (this.context.splashConfig.enabled) {
			// The splash is shown over this screen, and PostEventRunnable is scheduled 0.1 seconds
			// later.
			this.splashScreen.showOn(this, this.context.scheduler, EmptyRunnable.NOOP);
			this.context.scheduler.runAfterDelay(new PostEventRunnable(this), 0.1f);
		}
	}

	@Override
	public void returnToBoard() {
		if (getTopScreen() != this.boardMainScreen) {
			disposePixmap();
			this.context.moveController.clearLock();
			popToScreen(this.boardMainScreen);
		}
	}

	@Override
	public boolean keyDown(final int keycode) {
		boolean consumed = true;
		if (keycode == Keys.BACK) {
			onBackPressed();
		} else {
			for (KeyEventListener listener : this.context.inputListeners) {
				listener.onKeyDown(keycode);
			}
			consumed = false;
		}
		return consumed;
	}

	@Override
	public void onBackPressed() {
		if (getTopScreen() == this.menuScreen) {
			returnToBoard();
		} else if (getTopScreen() != this.boardMainScreen) {
			popScreen();
		} else {
			exit();
		}
	}

	@Override
	public void exit() {
		this.context.exitHandler.exit();
	}

	@Override
	public boolean keyUp(final int keycode) {
		for (KeyEventListener listener : this.context.inputListeners) {
			listener.onKeyUp(keycode);
		}
		return false;
	}

	@Override
	public void openMenu() {
		if (getTopScreen() == this.boardMainScreen) {
			disposePixmap();
			this.context.moveController.session.timer.get().paused = true;
			pushScreen(this.menuScreen);
		}
	}

	@Override
	public void openOnlineMenu() {
		pushScreen(this.onlineMenuScreen);
	}

	@Override
	public void startQuickMatch() {
		this.context.eventBus.post(new QuickMatchClickEvent());
		this.context.gameServicesClient.startQuickMatch();
	}

	/**
	 * Any GdxRuntimeException from dispose is swallowed, so returnToBoard, openMenu and dispose
	 * continue past it.
	 */
	private void disposePixmap() {
		if (this.pixmap != null) {
			try {
				this.pixmap.dispose();
			} catch (GdxRuntimeException ignored) {
			}
		}
	}

	@Override
	public void showLeaderboard(LeaderboardScope scope) {
		screenTracker.logEvent("GameServices", "Leaderboard");
		this.context.eventBus.post(new ShowLeaderboardEvent(scope));
		this.context.gameServicesClient.showLeaderboard(scope);
	}

	@Override
	public void openLeaderboard(String leaderboardId) {
		screenTracker.logEvent("GameServices", "Leaderboard");
		this.context.eventBus.post(new ShowLeaderboardByIdEvent(leaderboardId));
	}

	@Override
	public void openOnePlayerSettings() {
		TwoPlayerBoardGameSettings gameSettings = this.context.viewDependencies
				.getSettings();
		if (gameSettings.getType() == GameSettingsType.ONE_PLAYER) {
			this.onePlayerScreen.applySettings(gameSettings);
		}
		pushScreen(this.onePlayerScreen);
	}

	@Override
	public void openTwoPlayerSettings() {
		TwoPlayerBoardGameSettings gameSettings = this.context.viewDependencies
				.getSettings();
		if (gameSettings.getType() == GameSettingsType.TWO_PLAYER) {
			this.twoPlayerScreen.applySettings(gameSettings);
		}
		pushScreen(this.twoPlayerScreen);
	}

	/**
	 * The icon shows volume-on when sound is enabled and volume-off when muted.
	 */
	private void updateSoundIcon() {
		MenuScreenView s = this.menuScreen;
		boolean soundEnabled = this.context.muteSettings.isSoundEnabled();
		s.volumeButton.setText(soundEnabled ? FontAwesomeSymbols.VOLUME_ON.toString() : FontAwesomeSymbols
				.VOLUME_OFF.toString());
	}

	@Override
	public void toggleSound() {
		if (this.context.stageSequencer.isFinished()) {
			this.context.stageSequencer.advance(this);
		} else {
			this.context.muteSettings.toggleMute();
			updateSoundIcon();
		}
	}

	@Override
	public void navigateBack() {
		popScreen();
	}

	private boolean refreshGameServices() {
		if (this.context.platform.isDesktop()) {
		}
		return false;
	}

	@Override
	public void setBackground(final String path) {
		DrawableUtils.setTexture(this.backgroundImage, AssetUtils.loadAsset(this.logger, this.context
				.assetManager, path, Texture.class));
	}

	@Override
	public void openProfile() {
		ProfileScreen s = this.profileScreen;
		String userName = s.gameServices.getPlayerName();
		s.nameLabel.setText(userName);
		long currentExp = s.gameServices.getScore(LeaderboardScope.SINGLE);
		PlayerLevel level = s.scoreService
				.levelFor(currentExp);
		s.levelLabel.setText(level.title);
		int nextExp = s.scoreService.scoreFor(level);
		s.expLabel.setText(String.valueOf(currentExp) + " / " + nextExp);
		// Percentage of the next threshold. Example: 250 of 1000 gives 25.0. The added 0.0001
		// keeps the divisor above zero when the threshold is 0.
		s.expBar.setValue(currentExp * 100.0f / (nextExp + 0.0001f));
		s.balanceLabel.setText("0 \u8353");
		pushScreen(this.profileScreen);
	}

	@Override
	public void undoMove() {
		if (this.context.stageSequencer.isFinished()) {
			this.context.stageSequencer.advance(this);
		} else {
			this.context.eventBus.post(new UndoClickEvent());
			SessionContext<TYPE, COORD, DIM, MOVE> service = this.context.autoPlayController;
			GameMatch session = service.state.getState();
			boolean refresh;
			if (session.settings.getType() == GameSettingsType.NETWORK) {
				refresh = false;
			} else if (!service.timer.get().isBusy()) {
				if (service.player.isLocal()) {
					if (service.game.undo()) {
						while (!service.player.isLocal()) {
							// If the history runs out before reaching a local turn, the turn
							// manager is reset and the loop ends.
							if (!service.game.undo()) {
								service.turnManager.reset();
								break;
							}
						}
						service.controller.startMatch();
						service.timer.get().refreshPending = true;
						refresh = true;
					} else {
						refresh = false;
					}
				} else {
					refresh = false;
					// When the opponent is to move, one undo is done and both players are stopped
					// before the match restarts, so the non-local side starts its turn afresh.
					if (service.game.undo()) {
						session.firstPlayer.stop();
						session.secondPlayer.stop();
						service.controller.startMatch();
						service.timer.get().refreshPending = true;
						refresh = true;
					}
				}
			} else {
				refresh = false;
			}
			if (refresh) {
				// refresh GUI
				redrawBoard();
			}
		}
	}

	/**
	 * Pops to the board before starting, so no menu stays above the new game. The view is redrawn
	 * after the session starts so that it reads the new dimension and board. NewGameEvent is
	 * posted last.
	 */
	private void startGame(final TwoPlayerBoardGameSettings settings, final String gameId, final OnlineMatch data) {
		popToScreen(this.boardMainScreen);
		this.context.moveController.clearLock();
		this.context.gameStateController.startGame(settings, gameId, data);
		redrawBoard();
		this.context.eventBus.post(new NewGameEvent());
	}

	// Action: new game
	@Override
	public void newGame(TwoPlayerBoardGameSettings settings) {
		startGame(settings, null, null);
	}

	@Override
	public void openMoreApps() {
		pushScreen(this.moreAppsScreen);
	}

	@Override
	public void openThemeChooser() {
		ThemeChooserScreen s = this.themeScreen;
		s.currentThemeLabel.setText(ThemeChooserScreen.themeKey(0));
		for (int n = Math.min(s.themes.size(),
				s.themeButtons.size()), i = 0; i < n; i++) {
			s.themeButtons.get(i).setText(ThemeChooserScreen.themeKey(s.themes.get(i).index));
		}
		pushScreen(this.themeScreen);
	}

	@Override
	public void dispose() {
		disposePixmap();
		super.dispose();
	}

	@Override
	public void restartGame() {
		if (this.context.viewDependencies.getSettings().getType() != GameSettingsType.NETWORK) {
			startGame(this.context.viewDependencies.getSettings(), null, null);
		}
	}

	@Override
	public void startConfiguredGame() {
		startGame(this.context.viewDependencies.getSettings(), null, null);
	}

	/**
	 * Runs only from the menu or the board. The request carries the current game's title, its
	 * serialized bytes and the stored snapshot metadata, built the same way for save and load.
	 * Platform saved games are used when supported; otherwise the built-in slot screen is filled
	 * in and pushed.
	 */
	private void saveOrLoad(final boolean load) {
		if (getTopScreen() == this.menuScreen
				|| getTopScreen() == this.boardMainScreen) {
			screenTracker.logEvent("GameServices", "Save/Load Game");
			PersistenceBundle<TYPE, COORD, DIM, MOVE> bundle = this.context.saveLoadController;
			SnapshotInfo metadata = this.gameServicesSession;
			String metaId = bundle.titleSource.getTitle();
			byte[] extraData = bundle.persistence.toBytes();
			SavedGameData data = new SavedGameData(metaId, extraData, metadata);
			// Completion callback: returns to the board and posts GameSavedEvent.
			Runnable r = () -> {
				BoardStageScreen.this.returnToBoard();
				BoardStageScreen.this.context.eventBus.post(new GameSavedEvent());
			};
			SavedGameForwarder handler = new SavedGameForwarder(this);
			SnapshotRequest request = new SnapshotRequest(data, r, handler, load);
			if (this.context.gameServicesClient.isSavedGamesSupported()) {
				this.context.gameServicesClient.showSavedGames(request);
			} else {
				SaveLoadScreen screen = this.saveLoadScreen;
				screen.slotState = request;
				screen.statusLabel.setText(screen.localizer.getString("board_common", screen.slotState
						.isLoad
						? "Load Game" : "Save Game"));
				// In load mode each button's faded flag equals whether its slot holds a saved
				// game; in save mode every button is set faded.
				for (int i = 0; i < screen.slotButtons.length; i++) {
					screen.slotButtons[i].setFaded(screen.slotState.isLoad
							? screen.saveStore.hasGame(SaveLoadScreen.slotKey(i))
							: true);
				}
				pushScreen(this.saveLoadScreen);
			}
		}
	}

	/**
	 * Deserializes the bytes and loads them into the session. On success it redraws, returns to
	 * the board and posts GameLoadedEvent; otherwise it logs and posts GameLoadedFailureEvent.
	 * data must be non-null because its length is logged first.
	 */
	boolean loadGameData(final byte[] data,
	                     final OnlineMatch onlineState) {
		boolean loadedFlag;
		// This local is the game session; the screen's own context is reached through this.context
		// below.
		GameSession<TYPE, COORD, DIM, MOVE> context = this.context.gameStateController;
		context.logger.log("Attempt to load game data with size: " + data.length);
		TwoPlayerBoardGameState<COORD, DIM, MOVE> updatedState = context.persistence
				.deserialize(data);
		// A null from deserialize counts as failure without calling loadGame.
		if (updatedState == null) {
			loadedFlag = false;
		} else {
			loadedFlag = context.loadGame(updatedState, onlineState);
		}
		if (loadedFlag) {
			// refresh view
			redrawBoard();
			returnToBoard();
			this.context.eventBus.post(new GameLoadedEvent());
		} else {
			this.logger.log("Game failed to load.");
			this.context.eventBus.post(new GameLoadedFailureEvent());
		}
		return loadedFlag;
	}

	@Override
	public void loadGameFromSlot() {
		saveOrLoad(true);
	}

	@Override
	public void saveGameToSlot() {
		saveOrLoad(false);
	}

	@Override
	public void openNewGame() {
		pushScreen(this.newGameScreen);
	}

	@Override
	public void playOnline() {
		if (getTopScreen() == this.onlineMenuScreen) {
			screenTracker.logEvent("GameServices", "Play Online");
			this.context.gameServicesClient.playOnline();
		}
	}

	@Override
	public void openMatchInvitations() {
		if (getTopScreen() == this.onlineMenuScreen) {
			screenTracker.logEvent("GameServices", "Match Invitations");
			this.context.gameServicesClient.showInvitations();
		}
	}

	/**
	 * NETWORK games get ONLINE_OVER or ONLINE_IN_PROGRESS depending on isGameOver; any other type
	 * gets LOCAL.
	 */
	final void refreshBoardMode() {
		this.boardMainScreen.setTopBarMode(this.context.onlineMatchController
				.gameHolder.getState().settings.getType() == GameSettingsType.NETWORK
				? this.context.pieceSelector.isGameOver()
				? BoardMainScreen.TopBarMode.ONLINE_OVER : BoardMainScreen.TopBarMode.ONLINE_IN_PROGRESS
				: BoardMainScreen.TopBarMode.LOCAL);
		refreshGameServices();
	}

	@Override
	public void resign() {
		OnlineGameController<TYPE, COORD, DIM, MOVE> controller = this.context.onlineMatchController;
		com.rensalix.session.GameClock<TYPE, COORD, DIM, MOVE> session = controller.clock;
		boolean surrendered;
		if (session.player.isLocal()) {
			com.rensalix.scheduling.GameClock time = session.timer;
			time.timeProfile.surrenderForSide(
					time.currentSide.supply());
			surrendered = true;
		} else {
			surrendered = false;
		}
		if (surrendered) {
			controller.eventBus.post(new SurrenderSucceededEvent());
		} else {
			controller.eventBus.post(new SurrenderFailedEvent());
		}
	}

	@Override
	public void rematch() {
		this.context.eventBus.post(new RematchClickEvent());
		this.context.gameServicesClient.rematch();
	}

	@Override
	public void showAllLeaderboards() {
		screenTracker.logEvent("GameServices", "All Leaderboards");
		this.context.eventBus.post(new ShowAllLeaderboardsEvent());
		this.context.gameServicesClient.showAllLeaderboards();
	}

	@Override
	public void openTutorial() {
		pushScreen(this.unusedScreen);
	}

	@Override
	public void showConfirmation(final String message, final Runnable action) {
		this.context.dialogShower.show(this, message, action);
	}

	/**
	 * The top bar mode is updated first and the touch selection reset, so no selection refers to
	 * the old board. The dimension goes to both the board actor and the main screen, and the board
	 * listener is reattached. RefreshViewEvent is posted last, after the view is consistent.
	 */
	final void redrawBoard() {
		refreshBoardMode();
		this.logger.log("Refresh view");
		this.context.touchController.reset();
		DIM dimension = this.context.boardDimensionSource.getDimension();
		this.boardActor.setDimension(dimension);
		// The cast assumes the DIM instance is a Dimension.
		this.boardMainScreen.setDimension((Dimension) dimension);
		this.boardActor.setListener(this.context.boardDisplay.getBoard());
		refreshGameServices();
		this.context.eventBus.post(new RefreshViewEvent());
	}

	/**
	 * Returns true only when the point falls on a board coordinate. action runs on a hit, or
	 * always when updateOnly is set, with a null coordinate off the board, so drags and releases
	 * can clear state. Touches are ignored unless the board screen is on top.
	 */
	private boolean handleBoardTouch(final float screenX, final float screenY,
	                                 final PairConsumer<COORD, Point> action,
	                                 final boolean updateOnly) {
		// If a (modal) dialog is being shown, do not allow touch
		boolean ignore = true;
		if (getTopScreen() == this.boardMainScreen) {
			boolean dialogFound = false;
			for (Actor actor : getActors()) {
				if (actor instanceof Dialog) {
					dialogFound = true;
					break;
				}
			}
			ignore = dialogFound;
		}

		if (!ignore) {
			Vector2 boardCoord = this.boardActor
					.screenToLocalCoordinates(new Vector2(screenX, screenY));
			COORD coord = null;
			// NaN coordinates from the transform are treated as a miss.
			if (!Float.isNaN(boardCoord.x)
					&& !Float.isNaN(boardCoord.y)) {
				Point point = Point.of(boardCoord.x, boardCoord.y);
				// The hit area is the clipped group's rectangle widened by its clip offsets and
				// scaled into local units. Example: width 400, clipOffsetX 20, clipScale 2 gives
				// (400 + 40) / 2 = 220.
				ClippedGroup actor = this.boardActor;
				Vector2 vector2 = actor
						.parentToLocalCoordinates(new Vector2(actor.getX() - actor.getClipOffsetX(), actor
								.getY() - actor.getClipOffsetY()));
				Placement placement = new Placement(Point.of(vector2.x, vector2.y),
						Size.of((actor.getWidth() + 2 *
								actor.getClipOffsetX()) / actor.clipScale,
								(actor.getHeight()
										+ 2 * actor.getClipOffsetY()) / actor.clipScale));
				if (placement.point.x <= point.x
						&& point.x <= placement.point.x + placement.size.width
						&& placement.point.y <= point.y
						&& point.y <= placement.point.y + placement.size.height) {
					coord = this.boardActor.coordinateAt(point);
				}
			}
			if (updateOnly || coord != null) {
				action.accept(coord, Point.of(boardCoord.x, boardCoord.y));
			}
			if (coord != null) {
				return true;
			}
		}
		return false;
	}

	// ----------------------------------------------------------------------------------
	// ---------- Gesture Listener -------------------------------------------------------
	// ----------------------------------------------------------------------------------

	@Override
	public boolean pan(final float x, final float y, final float deltaX, final float deltaY) {
		if (getTopScreen() == this.boardMainScreen) {
			refreshGameServices();
		}
		return false;
	}

	@Override
	public boolean panStop(final float x, final float y, final int pointer, final int button) {
		// ClearBusyFlagRunnable runs half a second after the pan ends.
		this.context.scheduler.runAfterDelay(new ClearBusyFlagRunnable(this), 0.5f);
		return false;
	}

	@Override
	public boolean zoom(final float initialDistance, final float distance) {
		return false;
	}

	@Override
	public boolean pinch(final Vector2 initialPointer1, final Vector2 initialPointer2, final Vector2 pointer1,
	                     final Vector2 pointer2) {
		if (getTopScreen() == this.boardMainScreen) {
			refreshGameServices();
		}
		return false;
	}

	@Override
	public void pinchStop() {
		// ClearPendingFlagRunnable runs half a second after the pinch ends.
		this.context.scheduler.runAfterDelay(new ClearPendingFlagRunnable(this), 0.5f);
		refreshGameServices();
	}

	@Override
	public boolean touchDown(final float touchX, final float touchY, final int pointer, final int button) {
		boolean handledTouch = false;
		if (!this.inputLocked) {
			this.lastZoomScale = this.boardActor.clipScale;
			this.inputLocked = false;
			this.touchStartX = touchX;
			this.touchStartY = touchY;
			handledTouch = this
					.handleBoardTouch(touchX, touchY, new CoordinateClickAction(this.context.touchController), false);
		}
		return handledTouch;
	}

	@Override
	public boolean tap(final float x, final float y, final int count, final int button) {
		// The tap count is passed to LevelNoOpAction.
		return !this.inputLocked
				? handleBoardTouch(x, y, new LevelNoOpAction(this, count), false)
				: false;
	}

	@Override
	public boolean fling(final float velocityX, final float velocityY, final int button) {
		// Works only on the board screen. It hit-tests at the touch-down position and passes the
		// fling velocities to SwipeDirectionAction.
		return getTopScreen() == this.boardMainScreen && !this.inputLocked
				? handleBoardTouch(this.touchStartX, this.touchStartY, new SwipeDirectionAction(this, velocityX,
				velocityY),
				false)
				: false;
	}

	@Override
	public boolean longPress(final float x, final float y) {
		return !this.inputLocked
				? handleBoardTouch(x, y, new NoOpStageAction(this), false)
				: false;
	}

	// ----------------------------------------------------------------------------------
	// ---------- End Gesture Listener ---------------------------------------------------
	// ----------------------------------------------------------------------------------

	// ----------------------------------------------------------------------------------
	// ---------- Input Processor (mouse + touch input) ----------------------------------
	// ----------------------------------------------------------------------------------
	@Override
	public boolean touchDown(final int screenX, final int screenY, final int pointer, final int button) {
		boolean handledTouch = false;
		if (!this.inputLocked) {
			handledTouch = !handleBoardTouch(screenX, screenY, new CoordinateTapAction(this.context.touchController), false)
					? super.touchDown(screenX, screenY, pointer, button)
					: true;
		}
		return handledTouch;
	}

	@Override
	public boolean touchDragged(final int screenX, final int screenY, final int pointer) {
		// Posts an Offset for every unlocked drag, even off the board, then updates the board with
		// updateOnly. It falls back to ScreenManager only when no coordinate was hit.
		boolean handledTouch = true;
		if (this.inputLocked) {
			handledTouch = false;
		} else {
			EventBus<GameEvent> eventBus = this.context.inputEventBus;
			eventBus.post(new Offset(screenX, screenY));
			if (!handleBoardTouch(screenX, screenY, new NoOpCoordinateAction(this.context.touchController), true)) {
				handledTouch = super.touchDragged(screenX, screenY, pointer);
			}
		}
		return handledTouch;
	}

	@Override
	public boolean touchUp(final int screenX, final int screenY, final int pointer, final int button) {
		// refreshGameServices runs even when input is locked. The release then reaches the board
		// with updateOnly, so selection state can be cleared off-board.
		boolean handledTouch = true;
		refreshGameServices();
		if (this.inputLocked) {
			handledTouch = false;
		} else {
			if (!handleBoardTouch(screenX, screenY, new IdleCoordinateAction(this.context.touchController), true)) {
				handledTouch = super.touchUp(screenX, screenY, pointer, button);
			}
		}
		return handledTouch;
	}

	// ----------------------------------------------------------------------------------
	// ---------- End Input Processor ----------------------------------------------------
	// ----------------------------------------------------------------------------------

	@Override
	public void onStateChanged(OnlineMatch data, boolean reset) {
		OnlineGameController<TYPE, COORD, DIM, MOVE> controller = this.context.onlineMatchController;
		Object result;
		if (reset || Objects.equal(data.gameId, controller.activePlayer.getGameId())) {
			if (data.data == null) {
				// create new game
				controller.logger.log("Start a new online game with id %s", data.gameId);
				// A brand-new online game uses TIME_10 and the FIRST side.
				TimeConstraints constraints = TimeConstraints.TIME_10;
				controller.eventBus.post(new NewOnlineGameEvent(data.turn));
				result = new SessionConfig(TwoPlayerBoardGameSettings.online(GameSide.FIRST, constraints),
						data.gameId, data);
			} else if (!Objects.equal(data.gameId, controller.activePlayer.getGameId())) {
				// load a different game
				controller.logger.log("Online match is not the current match. Reload");
				result = new SaveData(data.data, data);
			} else {
				// load the current game
				controller.logger.log("Online match is the current match. Perform new moves.");
				controller.logger.log("Received data from network player.");
				TwoPlayerBoardGameState<COORD, DIM, MOVE> updatedSession = controller.persistence
						.deserialize(data.data);
				if (updatedSession == null) {
					controller.logger.log("Fail to get data from network");
					controller.eventBus.post(new OnlineGameTurnReceivedFailureEvent());
				} else {
					List<MOVE> moves = new ArrayList<>();
					List<MOVE> updatedMoves = controller.moveCodec
							.decode(updatedSession.getMoves(), updatedSession.getExtraMovesInfo());
					// Only moves past the count given by turnManager.legalMoves() are new.
					// Example: a count of 6 with 8 decoded moves yields the moves at indices 6 and
					// 7.
					for (int n = controller.turnManager
							.legalMoves()
							.size(), i = n; i < updatedMoves.size(); i++) {
						moves.add(updatedMoves.get(i));
					}
					boolean valid;
					// With no new moves, only players and the time profile are synced, and the
					// update counts as valid.
					if (moves.isEmpty()) {
						controller.logger.log("Network update doesn't have new moves.");
						controller.updatePlayers(data);
						controller.clock.loadProfile(updatedSession
								.getTimeProfile());
						valid = true;
					} else {
						controller.logger.log("Network player will handle move %s", moves);
						boolean processed = controller.moveValidator.validateMoves(controller.activePlayer.getTurnToken(), data.gameId,
								moves);
						if (processed) {
							controller.clock.loadProfile(updatedSession.getTimeProfile());
							controller.updatePlayers(data);
							valid = true;
						} else {
							controller.logger.log("Network player made an invalid move!");
							valid = false;
						}
					}
					if (valid) {
						controller.eventBus.post(new OnlineGameTurnReceivedEvent());
					} else {
						controller.eventBus.post(new OnlineGameTurnReceivedInvalidEvent());
					}
				}
				// Set even after a deserialize failure or an invalid move, so the screen still
				// returns to the board.
				result = new GameSetupUtils();
			}
		} else {
			// online game is out of sync => do nothing
			result = null;
		}
		// Acts on the outcome: start a new game, load a different game with its own success or
		// failure event, or return to the board. A null outcome does nothing.
		if (result instanceof SessionConfig) {
			SessionConfig settings = (SessionConfig) result;
			startGame(settings.settings, settings.name,
					settings.player);
		} else if (result instanceof SaveData) {
			SaveData toLoad = (SaveData) result;
			if (loadGameData(toLoad.bytes, toLoad.player)) {
				this.context.eventBus.post(new OnlineGameLoadedEvent());
			} else {
				this.context.eventBus.post(new OnlineGameLoadedFailureEvent());
			}
		} else if (result instanceof GameSetupUtils) {
			returnToBoard();
		}
	}
}
