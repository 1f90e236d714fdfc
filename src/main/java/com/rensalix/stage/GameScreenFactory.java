/*
 * Assembles the board stage screen's context by resolving forty-six providers and passing their
 * results, in order, to the BoardStageContext constructor. The constructor only stores providers,
 * so nothing is looked up until get() runs. Each get() then resolves every provider once and
 * builds a new context. The four type parameters tie the piece, coordinate, dimension and move
 * types together, so the board, session and selection providers must all be bound for the same
 * choice of those types.
 */
package com.rensalix.stage;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.analytics.Analytics;
import com.rensalix.application.ExitHandler;
import com.rensalix.board3.BoardHostSource;
import com.rensalix.board3.BoardView;
import com.rensalix.callback.GameCallback;
import com.rensalix.contract.BoardProvider;
import com.rensalix.contract.DimensionProvider;
import com.rensalix.contract.SettingsProvider;
import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;
import com.rensalix.gameservices.GameServices;
import com.rensalix.input.KeyEventListener;
import com.rensalix.input.SelectionHandler;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.piece.PieceType;
import com.rensalix.platform.AppPlatform;
import com.rensalix.preferences.MuteSettings;
import com.rensalix.scheduling.Scheduler;
import com.rensalix.screen.BoardSetupDependencies;
import com.rensalix.screen.CategoryScreenDependencies;
import com.rensalix.screen.LeaderboardDependencies;
import com.rensalix.screen.LocalizedUiDependencies;
import com.rensalix.screen.LoggingAssetDependencies;
import com.rensalix.screen.MenuDependencies;
import com.rensalix.screen.MenuOnlineDependencies;
import com.rensalix.screen.ProfileScreenDependencies;
import com.rensalix.screen.SaveLoadDependencies;
import com.rensalix.screen.ScreenDependencies;
import com.rensalix.screen.ThemeChooserScreenDependencies;
import com.rensalix.screen.ScreenFactory;
import com.rensalix.screen.ScreenMarker;
import com.rensalix.screen.SplashConfig;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.session.GameClock;
import com.rensalix.session.GameEndHandler;
import com.rensalix.session.GameSession;
import com.rensalix.session.GameSessionHolder;
import com.rensalix.session.OnlineGameController;
import com.rensalix.session.PersistenceBundle;
import com.rensalix.session.SessionContext;
import com.rensalix.storage.FlagStorage;
import com.rensalix.ui.widget.DialogShower;
import com.rensalix.u.observable.ResolvableValue;
import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class GameScreenFactory<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements Factory<BoardStageScreen.BoardStageContext<TYPE, COORD, DIM, MOVE>> {

    /**
     * Fields hold providers rather than values so that all resolution is deferred to get();
     * building this factory performs no lookups.
     */
    private final Provider<Analytics> analytics;
    /**
     * Board-side providers here and below carry TYPE, COORD and DIM but not MOVE, so any move type
     * paired with the same board types can reuse them.
     */
    private final Provider<BoardView.Factory<TYPE, COORD, DIM>> boardFactory;
    /**
     * Only the coordinate type is fixed for the selection handler, and it must match the COORD
     * used by the board and session providers.
     */
    private final Provider<SelectionHandler<COORD>> selectionHandler;
    /**
     * The ResolvableValue wrappers are passed on as they are: get() calls only the outer provider
     * and never resolves the wrapped value.
     */
    private final Provider<ResolvableValue<BoardView<TYPE, COORD, DIM>>> boardSource;
    private final Provider<ResolvableValue<GameCallback>> historyHolder;
    /**
     * The session-side providers from here through gameEndHandler carry all four type parameters,
     * so each one must be bound for the same piece, coordinate, dimension and move types or the
     * context cannot be built.
     */
    private final Provider<GameSessionHolder<TYPE, COORD, DIM, MOVE>> sessionHolder;
    /**
     * gameClock and gameSession are separate providers; this factory does not link them, and each
     * is resolved on its own.
     */
    private final Provider<GameClock<TYPE, COORD, DIM, MOVE>> gameClock;
    private final Provider<GameSession<TYPE, COORD, DIM, MOVE>> gameSession;
    private final Provider<PersistenceBundle<TYPE, COORD, DIM, MOVE>> persistenceBundle;
    private final Provider<SessionContext<TYPE, COORD, DIM, MOVE>> sessionContext;
    private final Provider<OnlineGameController<TYPE, COORD, DIM, MOVE>> onlineGameController;
    private final Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> gameEndHandler;
    private final Provider<BoardProvider<TYPE, COORD, DIM>> boardProvider;
    private final Provider<BoardHostSource> boardHostSource;
    /**
     * The two event buses differ only in their event type argument and are resolved separately, so
     * whether they end up sharing anything is decided by their bindings.
     */
    private final Provider<EventBus<Event>> eventBus;
    private final Provider<EventBus<GameEvent>> gameEventBus;
    private final Provider<MuteSettings> muteSettings;
    /**
     * The screen dependency bundles below are each resolved once per get() and handed over without
     * being inspected or combined.
     */
    private final Provider<LeaderboardDependencies> leaderboardDependencies;
    private final Provider<LoggingAssetDependencies> splashDependencies;
    private final Provider<MenuDependencies> mainScreenDependencies;
    private final Provider<ScreenDependencies> menuScreenDependencies;
    private final Provider<LocalizedUiDependencies> onlineMenuDependencies;
    private final Provider<SettingsProvider> settingsProvider;
    private final Provider<CategoryScreenDependencies> newGameDependencies;
    private final Provider<ScreenFactory> onePlayerScreenFactory;
    private final Provider<StageMarker> stageMarker;
    private final Provider<MenuOnlineDependencies> twoPlayerDependencies;
    private final Provider<SaveLoadDependencies> saveLoadDependencies;
    private final Provider<GameServices> gameServices;
    private final Provider<Scheduler> scheduler;
    private final Provider<SplashConfig> splashConfig;
    private final Provider<LoggerFactory> logger;
    /**
     * The asset manager is passed through unchanged; this factory loads nothing itself.
     */
    private final Provider<AssetManager> assets;
    /**
     * A sequencer such as CheckersStageSequencer keeps its own step counter, so whether two
     * contexts share progress depends on whether this provider returns the same instance.
     */
    private final Provider<StageSequencer> stageSequencer;
    /**
     * These two-player game settings are resolved apart from the SettingsProvider above, and both
     * go into the context.
     */
    private final Provider<TwoPlayerBoardGameSettings> settings;
    private final Provider<ExitHandler> exitHandler;
    /**
     * ScreenOptions has only constant fields, so every instance this yields carries the same
     * values.
     */
    private final Provider<ScreenOptions> screenConfig;
    private final Provider<FlagStorage> flagStorage;
    /**
     * DIM is bounded by DimensionType<COORD>, so this provider fixes how coordinate and dimension
     * types pair for all the board providers.
     */
    private final Provider<DimensionProvider<COORD, DIM>> dimensionProvider;
    /**
     * The whole listener set is resolved in one call; this factory never adds, removes or filters
     * listeners.
     */
    private final Provider<Set<KeyEventListener>> keyListeners;
    private final Provider<ScreenMarker> screenMarker;
    private final Provider<BoardSetupDependencies> moreAppsDependencies;
    private final Provider<ThemeChooserScreenDependencies> themeChooserDependencies;
    private final Provider<ProfileScreenDependencies> profileDependencies;
    private final Provider<DialogShower> dialogShower;
    private final Provider<AppPlatform> platform;

    /**
     * Parameters follow the field order, which get() also follows. Adding a dependency means
     * updating the fields, this list, the assignments and the get() call together, keeping
     * positions aligned with the BoardStageContext constructor.
     */
    public GameScreenFactory(
            Provider<Analytics> analytics,
            Provider<BoardView.Factory<TYPE, COORD, DIM>> boardFactory,
            Provider<SelectionHandler<COORD>> selectionHandler,
            Provider<ResolvableValue<BoardView<TYPE, COORD, DIM>>> boardSource,
            Provider<ResolvableValue<GameCallback>> historyHolder,
            Provider<GameSessionHolder<TYPE, COORD, DIM, MOVE>> sessionHolder,
            Provider<GameClock<TYPE, COORD, DIM, MOVE>> gameClock,
            Provider<GameSession<TYPE, COORD, DIM, MOVE>> gameSession,
            Provider<PersistenceBundle<TYPE, COORD, DIM, MOVE>> persistenceBundle,
            Provider<SessionContext<TYPE, COORD, DIM, MOVE>> sessionContext,
            Provider<OnlineGameController<TYPE, COORD, DIM, MOVE>> onlineGameController,
            Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> gameEndHandler,
            Provider<BoardProvider<TYPE, COORD, DIM>> boardProvider,
            Provider<BoardHostSource> boardHostSource,
            Provider<EventBus<Event>> eventBus,
            Provider<EventBus<GameEvent>> gameEventBus,
            Provider<MuteSettings> muteSettings,
            Provider<LeaderboardDependencies> leaderboardDependencies,
            Provider<LoggingAssetDependencies> splashDependencies,
            Provider<MenuDependencies> mainScreenDependencies,
            Provider<ScreenDependencies> menuScreenDependencies,
            Provider<LocalizedUiDependencies> onlineMenuDependencies,
            Provider<SettingsProvider> settingsProvider,
            Provider<CategoryScreenDependencies> newGameDependencies,
            Provider<ScreenFactory> onePlayerScreenFactory,
            Provider<StageMarker> stageMarker,
            Provider<MenuOnlineDependencies> twoPlayerDependencies,
            Provider<SaveLoadDependencies> saveLoadDependencies,
            Provider<GameServices> gameServices,
            Provider<Scheduler> scheduler,
            Provider<SplashConfig> splashConfig,
            Provider<LoggerFactory> logger,
            Provider<AssetManager> assets,
            Provider<StageSequencer> stageSequencer,
            Provider<TwoPlayerBoardGameSettings> settings,
            Provider<ExitHandler> exitHandler,
            Provider<ScreenOptions> screenConfig,
            Provider<FlagStorage> flagStorage,
            Provider<DimensionProvider<COORD, DIM>> dimensionProvider,
            Provider<Set<KeyEventListener>> keyListeners,
            Provider<ScreenMarker> screenMarker,
            Provider<BoardSetupDependencies> moreAppsDependencies,
            Provider<ThemeChooserScreenDependencies> themeChooserDependencies,
            Provider<ProfileScreenDependencies> profileDependencies,
            Provider<DialogShower> dialogShower,
            Provider<AppPlatform> platform
    ) {
        // There are no null checks: a null provider is stored as it is and only fails, with
        // NullPointerException, when get() calls it.
        this.analytics = analytics;
        this.boardFactory = boardFactory;
        this.selectionHandler = selectionHandler;
        this.boardSource = boardSource;
        this.historyHolder = historyHolder;
        this.sessionHolder = sessionHolder;
        this.gameClock = gameClock;
        this.gameSession = gameSession;
        this.persistenceBundle = persistenceBundle;
        this.sessionContext = sessionContext;
        this.onlineGameController = onlineGameController;
        this.gameEndHandler = gameEndHandler;
        this.boardProvider = boardProvider;
        this.boardHostSource = boardHostSource;
        this.eventBus = eventBus;
        this.gameEventBus = gameEventBus;
        this.muteSettings = muteSettings;
        this.leaderboardDependencies = leaderboardDependencies;
        this.splashDependencies = splashDependencies;
        this.mainScreenDependencies = mainScreenDependencies;
        this.menuScreenDependencies = menuScreenDependencies;
        this.onlineMenuDependencies = onlineMenuDependencies;
        this.settingsProvider = settingsProvider;
        this.newGameDependencies = newGameDependencies;
        this.onePlayerScreenFactory = onePlayerScreenFactory;
        this.stageMarker = stageMarker;
        this.twoPlayerDependencies = twoPlayerDependencies;
        this.saveLoadDependencies = saveLoadDependencies;
        this.gameServices = gameServices;
        this.scheduler = scheduler;
        this.splashConfig = splashConfig;
        this.logger = logger;
        this.assets = assets;
        this.stageSequencer = stageSequencer;
        this.settings = settings;
        this.exitHandler = exitHandler;
        this.screenConfig = screenConfig;
        this.flagStorage = flagStorage;
        this.dimensionProvider = dimensionProvider;
        this.keyListeners = keyListeners;
        this.screenMarker = screenMarker;
        this.moreAppsDependencies = moreAppsDependencies;
        this.themeChooserDependencies = themeChooserDependencies;
        this.profileDependencies = profileDependencies;
        this.dialogShower = dialogShower;
        this.platform = platform;
    }

    /**
     * Builds a new context on every call. Whether the objects inside are shared between contexts
     * depends on each provider's own scoping, since this method calls get() on all of them each
     * time.
     */
    @Override
    public final BoardStageScreen.BoardStageContext<TYPE, COORD, DIM, MOVE> get() {
        // Java evaluates constructor arguments left to right, so providers are resolved in field
        // order. If one throws, the later ones are not called and no context is created.
        return new BoardStageScreen.BoardStageContext<TYPE, COORD, DIM, MOVE>(
                analytics.get(),
                boardFactory.get(),
                selectionHandler.get(),
                boardSource.get(),
                historyHolder.get(),
                sessionHolder.get(),
                gameClock.get(),
                gameSession.get(),
                persistenceBundle.get(),
                sessionContext.get(),
                onlineGameController.get(),
                gameEndHandler.get(),
                boardProvider.get(),
                boardHostSource.get(),
                eventBus.get(),
                gameEventBus.get(),
                muteSettings.get(),
                leaderboardDependencies.get(),
                splashDependencies.get(),
                mainScreenDependencies.get(),
                menuScreenDependencies.get(),
                onlineMenuDependencies.get(),
                settingsProvider.get(),
                newGameDependencies.get(),
                onePlayerScreenFactory.get(),
                stageMarker.get(),
                twoPlayerDependencies.get(),
                saveLoadDependencies.get(),
                gameServices.get(),
                scheduler.get(),
                splashConfig.get(),
                logger.get(),
                assets.get(),
                stageSequencer.get(),
                settings.get(),
                exitHandler.get(),
                screenConfig.get(),
                flagStorage.get(),
                dimensionProvider.get(),
                keyListeners.get(),
                screenMarker.get(),
                moreAppsDependencies.get(),
                themeChooserDependencies.get(),
                profileDependencies.get(),
                dialogShower.get(),
                platform.get()
        );
    }
}
