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

    private final Provider<Analytics> config;
    private final Provider<BoardView.Factory<TYPE, COORD, DIM>> stateProvider;
    private final Provider<SelectionHandler<COORD>> coordinateSource;
    private final Provider<ResolvableValue<BoardView<TYPE, COORD, DIM>>> gameStateHolder;
    private final Provider<ResolvableValue<GameCallback>> historyHolder;
    private final Provider<GameSessionHolder<TYPE, COORD, DIM, MOVE>> moveValidator;
    private final Provider<GameClock<TYPE, COORD, DIM, MOVE>> moveGenerator;
    private final Provider<GameSession<TYPE, COORD, DIM, MOVE>> moveApplier;
    private final Provider<PersistenceBundle<TYPE, COORD, DIM, MOVE>> turnController;
    private final Provider<SessionContext<TYPE, COORD, DIM, MOVE>> moveHistory;
    private final Provider<OnlineGameController<TYPE, COORD, DIM, MOVE>> boardUpdater;
    private final Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> undoManager;
    private final Provider<BoardProvider<TYPE, COORD, DIM>> boardRenderer;
    private final Provider<BoardHostSource> gameRules;
    private final Provider<EventBus<Event>> listenerRegistry;
    private final Provider<EventBus<GameEvent>> eventRegistry;
    private final Provider<MuteSettings> timerProvider;
    private final Provider<LeaderboardDependencies> stageHost;
    private final Provider<LoggingAssetDependencies> screenProvider;
    private final Provider<MenuDependencies> layoutProvider;
    private final Provider<ScreenDependencies> viewProvider;
    private final Provider<LocalizedUiDependencies> overlayProvider;
    private final Provider<SettingsProvider> animator;
    private final Provider<CategoryScreenDependencies> dialogProvider;
    private final Provider<ScreenFactory> buttonProvider;
    private final Provider<StageMarker> tutorialProvider;
    private final Provider<MenuOnlineDependencies> menuProvider;
    private final Provider<SaveLoadDependencies> resultProvider;
    private final Provider<GameServices> gameServices;
    private final Provider<Scheduler> achievementProvider;
    private final Provider<SplashConfig> toastProvider;
    private final Provider<LoggerFactory> logger;
    private final Provider<AssetManager> assets;
    private final Provider<StageSequencer> stageFactory;
    private final Provider<TwoPlayerBoardGameSettings> settings;
    private final Provider<ExitHandler> applicationInfo;
    private final Provider<ScreenOptions> screenConfig;
    private final Provider<FlagStorage> dataProvider;
    private final Provider<DimensionProvider<COORD, DIM>> dimensionProvider;
    private final Provider<Set<KeyEventListener>> coordinateListeners;
    private final Provider<ScreenMarker> popupProvider;
    private final Provider<BoardSetupDependencies> sceneProvider;
    private final Provider<ThemeChooserScreenDependencies> panelProvider;
    private final Provider<ProfileScreenDependencies> profileProvider;
    private final Provider<DialogShower> soundPlayer;
    private final Provider<AppPlatform> platform;

    public GameScreenFactory(
            Provider<Analytics> config,
            Provider<BoardView.Factory<TYPE, COORD, DIM>> stateProvider,
            Provider<SelectionHandler<COORD>> coordinateSource,
            Provider<ResolvableValue<BoardView<TYPE, COORD, DIM>>> gameStateHolder,
            Provider<ResolvableValue<GameCallback>> historyHolder,
            Provider<GameSessionHolder<TYPE, COORD, DIM, MOVE>> moveValidator,
            Provider<GameClock<TYPE, COORD, DIM, MOVE>> moveGenerator,
            Provider<GameSession<TYPE, COORD, DIM, MOVE>> moveApplier,
            Provider<PersistenceBundle<TYPE, COORD, DIM, MOVE>> turnController,
            Provider<SessionContext<TYPE, COORD, DIM, MOVE>> moveHistory,
            Provider<OnlineGameController<TYPE, COORD, DIM, MOVE>> boardUpdater,
            Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> undoManager,
            Provider<BoardProvider<TYPE, COORD, DIM>> boardRenderer,
            Provider<BoardHostSource> gameRules,
            Provider<EventBus<Event>> listenerRegistry,
            Provider<EventBus<GameEvent>> eventRegistry,
            Provider<MuteSettings> timerProvider,
            Provider<LeaderboardDependencies> stageHost,
            Provider<LoggingAssetDependencies> screenProvider,
            Provider<MenuDependencies> layoutProvider,
            Provider<ScreenDependencies> viewProvider,
            Provider<LocalizedUiDependencies> overlayProvider,
            Provider<SettingsProvider> animator,
            Provider<CategoryScreenDependencies> dialogProvider,
            Provider<ScreenFactory> buttonProvider,
            Provider<StageMarker> tutorialProvider,
            Provider<MenuOnlineDependencies> menuProvider,
            Provider<SaveLoadDependencies> resultProvider,
            Provider<GameServices> gameServices,
            Provider<Scheduler> achievementProvider,
            Provider<SplashConfig> toastProvider,
            Provider<LoggerFactory> logger,
            Provider<AssetManager> assets,
            Provider<StageSequencer> stageFactory,
            Provider<TwoPlayerBoardGameSettings> settings,
            Provider<ExitHandler> applicationInfo,
            Provider<ScreenOptions> screenConfig,
            Provider<FlagStorage> dataProvider,
            Provider<DimensionProvider<COORD, DIM>> dimensionProvider,
            Provider<Set<KeyEventListener>> coordinateListeners,
            Provider<ScreenMarker> popupProvider,
            Provider<BoardSetupDependencies> sceneProvider,
            Provider<ThemeChooserScreenDependencies> panelProvider,
            Provider<ProfileScreenDependencies> profileProvider,
            Provider<DialogShower> soundPlayer,
            Provider<AppPlatform> platform
    ) {
        this.config = config;
        this.stateProvider = stateProvider;
        this.coordinateSource = coordinateSource;
        this.gameStateHolder = gameStateHolder;
        this.historyHolder = historyHolder;
        this.moveValidator = moveValidator;
        this.moveGenerator = moveGenerator;
        this.moveApplier = moveApplier;
        this.turnController = turnController;
        this.moveHistory = moveHistory;
        this.boardUpdater = boardUpdater;
        this.undoManager = undoManager;
        this.boardRenderer = boardRenderer;
        this.gameRules = gameRules;
        this.listenerRegistry = listenerRegistry;
        this.eventRegistry = eventRegistry;
        this.timerProvider = timerProvider;
        this.stageHost = stageHost;
        this.screenProvider = screenProvider;
        this.layoutProvider = layoutProvider;
        this.viewProvider = viewProvider;
        this.overlayProvider = overlayProvider;
        this.animator = animator;
        this.dialogProvider = dialogProvider;
        this.buttonProvider = buttonProvider;
        this.tutorialProvider = tutorialProvider;
        this.menuProvider = menuProvider;
        this.resultProvider = resultProvider;
        this.gameServices = gameServices;
        this.achievementProvider = achievementProvider;
        this.toastProvider = toastProvider;
        this.logger = logger;
        this.assets = assets;
        this.stageFactory = stageFactory;
        this.settings = settings;
        this.applicationInfo = applicationInfo;
        this.screenConfig = screenConfig;
        this.dataProvider = dataProvider;
        this.dimensionProvider = dimensionProvider;
        this.coordinateListeners = coordinateListeners;
        this.popupProvider = popupProvider;
        this.sceneProvider = sceneProvider;
        this.panelProvider = panelProvider;
        this.profileProvider = profileProvider;
        this.soundPlayer = soundPlayer;
        this.platform = platform;
    }

    @Override
    public final BoardStageScreen.BoardStageContext<TYPE, COORD, DIM, MOVE> get() {
        return new BoardStageScreen.BoardStageContext<TYPE, COORD, DIM, MOVE>(
                config.get(),
                stateProvider.get(),
                coordinateSource.get(),
                gameStateHolder.get(),
                historyHolder.get(),
                moveValidator.get(),
                moveGenerator.get(),
                moveApplier.get(),
                turnController.get(),
                moveHistory.get(),
                boardUpdater.get(),
                undoManager.get(),
                boardRenderer.get(),
                gameRules.get(),
                listenerRegistry.get(),
                eventRegistry.get(),
                timerProvider.get(),
                stageHost.get(),
                screenProvider.get(),
                layoutProvider.get(),
                viewProvider.get(),
                overlayProvider.get(),
                animator.get(),
                dialogProvider.get(),
                buttonProvider.get(),
                tutorialProvider.get(),
                menuProvider.get(),
                resultProvider.get(),
                gameServices.get(),
                achievementProvider.get(),
                toastProvider.get(),
                logger.get(),
                assets.get(),
                stageFactory.get(),
                settings.get(),
                applicationInfo.get(),
                screenConfig.get(),
                dataProvider.get(),
                dimensionProvider.get(),
                coordinateListeners.get(),
                popupProvider.get(),
                sceneProvider.get(),
                panelProvider.get(),
                profileProvider.get(),
                soundPlayer.get(),
                platform.get()
        );
    }
}
