/*
 * Wires the checkers game's object graph by hand in the style of a Dagger component. The
 * constructor builds one Provider per binding, most wrapped in DoubleCheck, so each object is
 * built on the first get that reaches it and reused afterwards, and the getters hand out the roots
 * an Android host needs. Providers are created in dependency order because each factory takes the
 * providers it needs; where a provider is needed before its real one can exist, a DelegateFactory
 * stands in and is filled with setDelegate later. The graph ends in GameApplication, reached
 * through getApplication. The constructor's only get calls sit inside lambdas, so the provided
 * objects themselves come into being later, on demand.
 */
package com.rensalix.application;

import android.app.Activity;
import app.rating.CatalogConfigFactory;
import app.rating.EventServiceFactory;
import app.rating.GameCatalog;
import app.rating.NoOpRatingLauncher;
import app.rating.NoOpRatingLauncherFactory;
import app.rating.PlatformGames;
import app.rating.RatingLauncher;
import app.rating.RatingLauncherFactory;
import app.rating.RatingNavigator;
import app.rating.ShareAction;
import app.rating.ShareGameAction;
import app.rating.StoreRatingLauncher;
import app.rating.StoreRatingLauncherFactory;
import app.rating.UrlOpener;
import app.rating.Validator;
import appservices.PlayServicesNotifier;
import appservices.tracking.UsageTracker;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.BoardGameType;
import com.rensalix.action.RateAppAction;
import com.rensalix.action.ActionHandler;
import com.rensalix.action.DispatchAction;
import com.rensalix.action.DispatchAction_Factory;
import com.rensalix.ads.AdMobBanner;
import com.rensalix.ads.AdsConfig;
import com.rensalix.ai.CheckersDifficultyParams;
import com.rensalix.ai.CheckersDifficultyParamsProvider;
import com.rensalix.ai.CheckersMoveAdapter;
import com.rensalix.ai.CheckersMoveAdapterProvider;
import com.rensalix.ai.DefaultDepthPolicy;
import com.rensalix.ai.DefaultDepthPolicyProvider;
import com.rensalix.ai.DepthPolicy;
import com.rensalix.ai.DifficultyList;
import com.rensalix.ai.DifficultyParams;
import com.rensalix.ai.EngineFactory;
import com.rensalix.ai.EngineFactoryProvider;
import com.rensalix.ai.EngineFactory.EngineHolder;
import com.rensalix.ai.MoveEngineFactory;
import com.rensalix.ai.evaluation.CheckersEvaluator;
import com.rensalix.ai.evaluation.CheckersEvaluatorProvider;
import com.rensalix.ai.moves.MoveGenerator;
import com.rensalix.ai.moves.ScoredMoveGenerator;
import com.rensalix.ai.moves.ScoredMoveGeneratorProvider;
import com.rensalix.ai.search.SearchContext;
import com.rensalix.analytics.Analytics;
import com.rensalix.analytics.AnalyticsEventLogger;
import com.rensalix.analytics.AnalyticsEventLogger_Factory;
import com.rensalix.analytics.AnalyticsImpl;
import com.rensalix.analytics.AnalyticsImpl_Factory;
import com.rensalix.analytics.AnalyticsValue;
import com.rensalix.app.GameApplication;
import com.rensalix.audio.AudioService;
import com.rensalix.board.Board;
import com.rensalix.board2.CellState;
import com.rensalix.board2.PieceDefinition;
import com.rensalix.board3.BoardActor;
import com.rensalix.board3.BoardActorFactoryProvider;
import com.rensalix.board3.BoardDependencies;
import com.rensalix.board3.BoardDependenciesProvider;
import com.rensalix.board3.BoardExtension;
import com.rensalix.board3.BoardHostSource;
import com.rensalix.board3.BoardIndex;
import com.rensalix.board3.BoardView;
import com.rensalix.board3.DefaultBoardExtensionFactory;
import com.rensalix.board3.DependenciesFactory;
import com.rensalix.board3.PieceSpec;
import com.rensalix.buildtools.AppSaleType;
import com.rensalix.buildtools.GoogleGameServicesType;
import com.rensalix.buildtools.PlatformGame;
import com.rensalix.buildtools.PlatformGameProvider;
import com.rensalix.callback.GameCallback;
import com.rensalix.checkers.CheckersMoveSerializer;
import com.rensalix.checkers.CheckersMoveSerializerProvider;
import com.rensalix.checkers.controller.CheckersController;
import com.rensalix.checkers.controller.CheckersControllerFactory;
import com.rensalix.checkers.game.CheckersGame;
import com.rensalix.checkers.game.CheckersState;
import com.rensalix.checkers.models.CheckersPieceType;
import com.rensalix.checkers.pieces.CheckersPieceTypeSerializer;
import com.rensalix.checkers.pieces.CheckersPieceTypeSerializerProvider;
import com.rensalix.checkers.variant.VariantConfig;
import com.rensalix.contract.ActivePlayer;
import com.rensalix.contract.BoardProvider;
import com.rensalix.contract.ByteSource;
import com.rensalix.contract.CellFilter;
import com.rensalix.contract.DimensionProvider;
import com.rensalix.contract.GameState;
import com.rensalix.contract.MoveHandler;
import com.rensalix.contract.Selectable;
import com.rensalix.desktop.EmptyMenuSource;
import com.rensalix.desktop.EmptyMenuSourceFactory;
import com.rensalix.desktop.MenuBuilder;
import com.rensalix.desktop.MenuBuilderFactory;
import com.rensalix.desktop.MenuCollection;
import com.rensalix.desktop.MenuItemSource;
import com.rensalix.desktop.MenuSource;
import com.rensalix.desktop.NewGameMenuSource;
import com.rensalix.desktop.NewGameMenuSourceFactory;
import com.rensalix.desktop.ShortcutKeySet;
import com.rensalix.desktop.ShortcutKeySetFactory;
import com.rensalix.device.prefs.PreferencesStorage;
import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.event.EventListener;
import com.rensalix.event.GameEvent;
import com.rensalix.factory.ApplicationFactory;
import com.rensalix.factory.AssetProviderFactory;
import com.rensalix.factory.LocaleSettingsFactory;
import com.rensalix.factory.BoardGameTypeFactory;
import com.rensalix.factory.BoardStateFactory;
import com.rensalix.factory.CallbackListFactory;
import com.rensalix.factory.CellMoveValidatorFactory;
import com.rensalix.factory.DefaultAppModule;
import com.rensalix.factory.BoardValueFactory;
import com.rensalix.factory.RefreshableValueFactory;
import com.rensalix.factory.AnalyticsEventListenerFactory;
import com.rensalix.factory.SoundEventListenerFactory;
import com.rensalix.factory.GameClockValueFactory;
import com.rensalix.factory.GameEventBusFactory;
import com.rensalix.factory.GameMenuFactory;
import com.rensalix.factory.BoardHostSourceFactory;
import com.rensalix.factory.GameStyleFactory;
import com.rensalix.factory.LinkMarkerFactory;
import com.rensalix.factory.ActivePlayerFactory;
import com.rensalix.factory.GameStateFactory;
import com.rensalix.factory.DimensionProviderFactory;
import com.rensalix.factory.MoveHandlerFactory;
import com.rensalix.factory.ByteSourceFactory;
import com.rensalix.factory.MatchOutcomeProviderFactory;
import com.rensalix.factory.ActionHandlerValueFactory;
import com.rensalix.factory.GameCallbackValueFactory;
import com.rensalix.factory.GameStateListenerValueFactory;
import com.rensalix.factory.LinkOpenerFactory;
import com.rensalix.factory.ProviderModule;
import com.rensalix.factory.ScoreFactory;
import com.rensalix.factory.SettingsProviderFactory;
import com.rensalix.factory.ScreenCallbackFactory;
import com.rensalix.factory.ScreenFactoryProvider;
import com.rensalix.factory.ScreenRunnableFactory;
import com.rensalix.factory.ScreenOptionsFactory;
import com.rensalix.factory.StageModule;
import com.rensalix.factory.TextProviderFactory;
import com.rensalix.game.controller.GameController;
import com.rensalix.game.setup.DefaultGameSetup;
import com.rensalix.game.setup.GameSetup;
import com.rensalix.game.setup.GameSetupProvider;
import com.rensalix.gamehelper.GameHelper;
import com.rensalix.gameservices.CloudScoreListener;
import com.rensalix.gameservices.GameServices;
import com.rensalix.gameservices.GameServicesLeaderboard;
import com.rensalix.gameservices.GameServicesLeaderboardFactory;
import com.rensalix.gameservices.GooglePlayGameServices;
import com.rensalix.gameservices.LeaderboardProvider;
import com.rensalix.gameservices.OfflineGameServices;
import com.rensalix.gameservices.OnlineMatchManager;
import com.rensalix.gameservices.OnlineMatchManagerFactory;
import com.rensalix.gameservices.SnapshotManager;
import com.rensalix.gameservices.SnapshotManagerFactory;
import com.rensalix.gameservices.SnapshotRepositoryFactory;
import com.rensalix.gameservices.leaderboard.LeaderboardListener;
import com.rensalix.gameservices.leaderboard.LeaderboardRegistry;
import com.rensalix.gameservices.leaderboard.LeaderboardRegistryFactory;
import com.rensalix.gameservices.leaderboard.PreferencesLeaderboardStorage;
import com.rensalix.gameservices.leaderboard.PreferencesLeaderboardStorageFactory;
import com.rensalix.gameservices.leaderboard.ScoreStorageHolder;
import com.rensalix.gameservices.leaderboard.StorageFactoryHolder;
import com.rensalix.geometry.BoardMapper;
import com.rensalix.geometry.BoardMapperFactoryProvider;
import com.rensalix.geometry.Insets;
import com.rensalix.geometry.MapperFactory;
import com.rensalix.holder.TagList;
import com.rensalix.input.KeyEventListener;
import com.rensalix.input.KeyHandler;
import com.rensalix.input.KeyHandlerFactory;
import com.rensalix.input.MoveInput;
import com.rensalix.input.MoveInputFactory;
import com.rensalix.input.SelectionController;
import com.rensalix.input.SelectionControllerFactory;
import com.rensalix.input.SelectionHandler;
import com.rensalix.layout2.ThemeHolder;
import com.rensalix.layout2.ThemeHolderFactory;
import com.rensalix.layout2.ThemeMetrics;
import com.rensalix.links.DefaultLinkHandlerFactory;
import com.rensalix.links.DefaultLinkHandlerFactoryProvider;
import com.rensalix.links.DependenciesProvider;
import com.rensalix.links.LinkHandlerFactory;
import com.rensalix.links.LinkMarker;
import com.rensalix.links.LinkOpener;
import com.rensalix.links.NoOpLinkMarker;
import com.rensalix.links.NoOpLinkMarkerProvider;
import com.rensalix.locale.DeviceLanguage;
import com.rensalix.locale.DeviceLanguageProvider;
import com.rensalix.locale.LanguageProvider;
import com.rensalix.locale.LocaleModule;
import com.rensalix.locale.LocaleProvider;
import com.rensalix.locale.SupportedPlatformLocalesProvider;
import com.rensalix.localization.IdentityTransform;
import com.rensalix.localization.IdentityTransformProvider;
import com.rensalix.localization.LocaleSettings;
import com.rensalix.localization.LocalizedText;
import com.rensalix.localization.LocalizedTextProvider;
import com.rensalix.localization.StringTransform;
import com.rensalix.logging.DefaultLoggerFactory;
import com.rensalix.logging.DefaultLoggerFactoryProvider;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.marker.CellMarker;
import com.rensalix.marker.CheckersCellMarker;
import com.rensalix.marker.CheckersCellMarkerFactory;
import com.rensalix.movecodec.MoveCodec;
import com.rensalix.platform.AppPlatform;
import com.rensalix.platform.SaleTypeProvider;
import com.rensalix.player.AiPlayer;
import com.rensalix.player.AiPlayerFactoryProvider;
import com.rensalix.player.GameStateListener;
import com.rensalix.player.NetworkPlayerDependencies;
import com.rensalix.player.NetworkPlayerDependenciesProvider;
import com.rensalix.player.PlayerListener;
import com.rensalix.preferences.MuteSettings;
import com.rensalix.preferences.MuteSettingsFactory;
import com.rensalix.provider.BuilderFactory;
import com.rensalix.provider.LastMoveView;
import com.rensalix.provider.LastMoveViewFactory;
import com.rensalix.provider.MoveHintsView;
import com.rensalix.provider.MoveHintsViewFactory;
import com.rensalix.provider.MoveRenderer;
import com.rensalix.provider.MoveResult;
import com.rensalix.provider.MoveResultBuilder;
import com.rensalix.provider.PlaceholderState;
import com.rensalix.provider.PlaceholderStateFactory;
import com.rensalix.provider.Token;
import com.rensalix.referee.BoardProviderFactory;
import com.rensalix.referee.GameModel;
import com.rensalix.referee.ModelBoardProvider;
import com.rensalix.remoteconfig.RemoteConfig;
import com.rensalix.remoteconfig.RemoteConfigSource;
import com.rensalix.rotation.RotatingCellMapper;
import com.rensalix.rotation.RotatingCellMapperFactory;
import com.rensalix.scale.Scaler;
import com.rensalix.scene.widget.WidgetStorage;
import com.rensalix.scheduling.ExecutorScheduler;
import com.rensalix.scheduling.ExecutorSchedulerFactory;
import com.rensalix.scheduling.Scheduler;
import com.rensalix.score.DefaultThresholdScorer;
import com.rensalix.score.DefaultThresholdScorerProvider;
import com.rensalix.score.ScoreTable;
import com.rensalix.screen.BoardMainScreen;
import com.rensalix.screen.BoardMainScreenFactory;
import com.rensalix.screen.BoardSetupDependencies;
import com.rensalix.screen.BoardSetupDependenciesFactory;
import com.rensalix.screen.Bounds;
import com.rensalix.screen.CategoryScreenDependencies;
import com.rensalix.screen.CategoryScreenDependenciesFactory;
import com.rensalix.screen.ChooserDependencies;
import com.rensalix.screen.ChooserDependenciesFactory;
import com.rensalix.screen.CoinSource;
import com.rensalix.screen.IdentityTileTransform;
import com.rensalix.screen.IdentityTileTransformFactory;
import com.rensalix.screen.KidModeChecker;
import com.rensalix.screen.KidModeCheckerFactory;
import com.rensalix.screen.LeaderboardDependencies;
import com.rensalix.screen.LeaderboardDependenciesFactory;
import com.rensalix.screen.LocalizedUiDependencies;
import com.rensalix.screen.LocalizedUiDependenciesFactory;
import com.rensalix.screen.LoggingAssetDependencies;
import com.rensalix.screen.LoggingAssetDependenciesFactory;
import com.rensalix.screen.MenuDependencies;
import com.rensalix.screen.MenuDependenciesFactory;
import com.rensalix.screen.MenuOnlineDependencies;
import com.rensalix.screen.MenuOnlineDependenciesFactory;
import com.rensalix.screen.MenuScreenView;
import com.rensalix.screen.ProfileScreenDependencies;
import com.rensalix.screen.ProfileScreenDependenciesFactory;
import com.rensalix.screen.SaveLoadDependencies;
import com.rensalix.screen.SaveLoadDependenciesFactory;
import com.rensalix.screen.ScreenDependencies;
import com.rensalix.screen.ThemeChooserScreenDependencies;
import com.rensalix.screen.ScreenDependenciesFactory;
import com.rensalix.screen.ThemeChooserScreenDependenciesFactory;
import com.rensalix.screen.ScreenFeatureProvider;
import com.rensalix.screen.ScreenFlags;
import com.rensalix.screen.ScreenMarker;
import com.rensalix.screen.ScreenNavigatorProvider;
import com.rensalix.screen.SplashConfig;
import com.rensalix.screen.ThemeProvider;
import com.rensalix.screen.ThemeScreenFactory;
import com.rensalix.screen.TileTransform;
import com.rensalix.screen.UseThemeChooserButton;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.DefaultAIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.DefaultAIDifficultyRenderingConfigurator_Factory;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.session.GameClockFactory;
import com.rensalix.session.GameContext;
import com.rensalix.session.GameContextProvider;
import com.rensalix.session.GameEndHandler;
import com.rensalix.session.GameEndHandlerProvider;
import com.rensalix.session.GameMatchController;
import com.rensalix.session.GameMatchControllerFactory;
import com.rensalix.session.GamePersistence;
import com.rensalix.session.GameSession;
import com.rensalix.session.GameSessionHolder;
import com.rensalix.session.GameSessionHolderProvider;
import com.rensalix.session.GameSessionProvider;
import com.rensalix.session.GameStateHolder;
import com.rensalix.session.MatchRunner;
import com.rensalix.session.MatchRunnerFactory;
import com.rensalix.session.MoveLog;
import com.rensalix.session.OnlineGameController;
import com.rensalix.session.OnlineGameControllerProvider;
import com.rensalix.session.PersistenceBundle;
import com.rensalix.session.PersistenceBundleProvider;
import com.rensalix.session.PlayerFactoryProvider;
import com.rensalix.session.Refreshable;
import com.rensalix.session.SessionContext;
import com.rensalix.session.SessionContextFactory;
import com.rensalix.session.SessionPlayer;
import com.rensalix.session.SessionPlayerFactory;
import com.rensalix.session.SessionStateFactory;
import com.rensalix.session.SessionTitle;
import com.rensalix.session.SessionTitleFactory;
import com.rensalix.session.TitleSource;
import com.rensalix.session.TurnManager;
import com.rensalix.session.TurnManagerProvider;
import com.rensalix.sidelabel.CheckersSideLabelProvider;
import com.rensalix.sidelabel.CheckersSideLabelProviderFactory;
import com.rensalix.sidelabel.SideLabelProvider;
import com.rensalix.sound.AssetSoundPlayer;
import com.rensalix.sound.AssetSoundPlayerFactory;
import com.rensalix.sound.SoundEffectListener;
import com.rensalix.sound.SoundEffectListenerFactory;
import com.rensalix.sound.SoundPlayer;
import com.rensalix.stage.BoardStageScreen;
import com.rensalix.stage.CheckersHolder;
import com.rensalix.stage.CheckersHolderFactory;
import com.rensalix.stage.DefaultStageMarker;
import com.rensalix.stage.DefaultStageMarkerFactory;
import com.rensalix.stage.GameScreenFactory;
import com.rensalix.stage.ScreenOptions;
import com.rensalix.stage.StageMarker;
import com.rensalix.stage.StageSequencer;
import com.rensalix.storage.BlobStorage;
import com.rensalix.storage.BlobStore;
import com.rensalix.storage.BlobStoreFactory;
import com.rensalix.storage.FlagStorage;
import com.rensalix.storage.PrefsFlagStore;
import com.rensalix.storage.PrefsFlagStoreFactory;
import com.rensalix.storage.SavedGameStore;
import com.rensalix.storage.SavedGameStoreFactory;
import com.rensalix.storage.StateStore;
import com.rensalix.storage.StateStoreFactory;
import com.rensalix.task.TaskRunner;
import com.rensalix.texture.PieceImage;
import com.rensalix.u.observable.ResolvableValue;
import com.rensalix.ui.IntProvider;
import com.rensalix.ui.PackageChecker;
import com.rensalix.ui.PackageCheckerProvider;
import com.rensalix.ui.ThemedWidgetFactory;
import com.rensalix.ui.UiFactoryProvider;
import com.rensalix.ui.widget.ClassicBorderDependencies;
import com.rensalix.ui.widget.ClassicBorderDependenciesFactory;
import com.rensalix.ui.widget.DialogShower;
import com.rensalix.ui.widget.DialogShowerProvider;
import com.rensalix.util.inject.SchedulerProvider;
import com.rensalix.util.inject.ExecutorServiceProvider;
import com.rensalix.util.inject.LoggerProvider;
import com.rensalix.util.inject.ScheduledExecutorProvider;
import com.rensalix.util.inject.ThreadLocalHolderFactory;
import com.rensalix.util.inject.WeakFactoryProvider;
import com.rensalix.util.inject.WeakHolder;
import com.rensalix.validation.CellPredicate;
import com.rensalix.validation.CellValidator;
import com.rensalix.validation.CellValidatorFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.SetFactory;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import javax.inject.Provider;

/**
 * Fields hold the module objects, a few services created outright, and the providers that getters
 * read; every other provider exists only as a constructor local, kept alive by the factories that
 * captured it.
 */
public final class CheckersComponent implements ApplicationComponent {
  /**
   * Passed to many factories below, which use it with the provider they wrap; its activity field
   * also backs activityProvider.
   */
  private final ActivityBindings activityBindings;
  /**
   * Module objects are created together with the component and handed to the factories; two
   * AppModule, two PlatformModule and two ScreenModule types from different packages are in use,
   * hence the fully qualified names.
   */
  private final AppComponent.AppModule appModule = new AppComponent.AppModule();
  private final ApplicationModule applicationModule = new ApplicationModule();
  private final CheckersModule checkersModule = new CheckersModule();
  private final GameServicesModule gameServicesModule = new GameServicesModule();
  private final com.rensalix.application.PlatformModule platformModule = new com.rensalix.application.PlatformModule();
  private final SerializerModule serializerModule = new SerializerModule();
  private final DefaultAppModule defaultAppModule = new DefaultAppModule();
  private final ProviderModule providerModule = new ProviderModule();
  private final com.rensalix.factory.ScreenModule screenModule = new com.rensalix.factory.ScreenModule();
  private final StageModule stageModule = new StageModule();
  private final LocaleModule localeModule = new LocaleModule();
  private final com.rensalix.platform.PlatformModule saleTypeModule = new com.rensalix.platform.PlatformModule();
  private final com.rensalix.screen.ScreenModule screenModule2 = new com.rensalix.screen.ScreenModule();
  private final com.rensalix.util.inject.AppModule injectModule = new com.rensalix.util.inject.AppModule();
  /**
   * Wraps the constructor's platform argument; platform-dependent factories read it and
   * getPlatform returns it unchanged.
   */
  private final Provider<AppPlatform> platformProvider;
  /**
   * Built with createNullable, so the activity taken from activityBindings may be null; dependent
   * factories get this provider, not the activity itself.
   */
  private final Provider<Activity> activityProvider;
  /**
   * Passed straight to GameApplication, not through a provider; GameApplication.create uses it to
   * install Randoms.randomProvider.
   */
  private final ThreadLocalHolderFactory perThreadHolderFactory = new ThreadLocalHolderFactory();
  private final Provider<RemoteConfigSource> remoteConfigSourceProvider;
  private final Provider<WidgetStorage> widgetStorageProvider;
  private final Provider<TaskRunner> taskRunnerProvider;
  private final Provider<OfflineGameServices> offlineGameServicesProvider;
  /**
   * These two set providers come from SetFactory, not DoubleCheck, so nothing here caches them;
   * Dagger's SetFactory gathers its element providers into a new set on each get.
   */
  private final Provider<Set<KeyEventListener>> keyEventListenersProvider;
  private final Provider<Set<EventListener<Event>>> eventListenersProvider;
  /**
   * Provider of the libGDX application, with its type arguments fixed to CheckersPieceType, Cell,
   * Dimension and CheckersPieceMove.
   */
  private final Provider<GameApplication<CheckersPieceType, Cell, Dimension, CheckersPieceMove>> gameApplicationProvider;
  private final Provider<ApplicationAdapter> applicationFactoryProvider;
  /**
   * These five services are plain instances made with the component, not providers, so each getter
   * returns the same object from the start with no lazy construction.
   */
  private final PreferencesStorage storage = new PreferencesStorage();
  private final UsageTracker usageTracker = new UsageTracker();
  private final PlayServicesNotifier playServicesNotifier = new PlayServicesNotifier();
  private final AudioService audioService = new AudioService();
  private final AdMobBanner adMobBanner = new AdMobBanner();
  /**
   * Each provider kept in a field from here on backs one of the getters; analyticsFactoryProvider
   * and eventBusProvider are also passed into the graph itself.
   */
  private final Provider<Analytics> analyticsFactoryProvider;
  private final Provider<EventBus<Event>> eventBusProvider;
  private final Provider<GooglePlayGameServices> gameServicesFactoryProvider;
  private final Provider<StageSequencer> stageProvider;
  private final Provider<AppExitHandler> appExitHandlerFactoryProvider;
  private final Provider<LinkOpener> linkOpenerFactoryProvider;
  private final Provider<RemoteConfig> remoteConfigFactoryProvider;
  private final Provider<AdsConfig> adsConfigFactoryProvider;
  private final Provider<TagList> tagListFactoryProvider;

  /**
   * Takes the activity bindings and the platform and wires all providers; nothing is fetched from
   * them until a getter or a lambda later calls get.
   */
  public CheckersComponent(ActivityBindings activityBindings, AppPlatform platform) {
    this.activityBindings = activityBindings;
    // Unlike the activity below, the platform is wrapped with create rather than createNullable,
    // so a null platform is not accepted.
    this.platformProvider = InstanceFactory.create(platform);
    this.activityProvider = InstanceFactory.createNullable(activityBindings.activity);
    // Constructor references serve as providers; DoubleCheck makes each build a single
    // RemoteConfigSource or WidgetStorage on first use and return that one afterwards.
    this.remoteConfigSourceProvider = DoubleCheck.provider(RemoteConfigSource::new);
    this.widgetStorageProvider = DoubleCheck.provider(WidgetStorage::new);
    // These placeholders let factories take a provider before the real one is built; they are
    // filled by setDelegate for the player factory, turn manager and rotating cell mapper
    // mid-constructor and for key listeners, task runner and offline services near the end.
    // Dagger's DelegateFactory fails on get before its delegate is set, but since no get runs
    // inside the constructor, all are filled by the time one is called.
    DelegateFactory<Set<KeyEventListener>> keyEventListenersDelegate = new DelegateFactory<>();
    DelegateFactory<TaskRunner> taskRunnerDelegate = new DelegateFactory<>();
    DelegateFactory<OfflineGameServices> offlineGameServicesDelegate = new DelegateFactory<>();
    DelegateFactory<com.rensalix.session.PlayerFactory<CheckersPieceMove>> playerFactoryProviderDelegate = new DelegateFactory<>();
    DelegateFactory<TurnManager<CheckersPieceType, Cell, Dimension, CheckersPieceMove>> turnManagerProviderDelegate = new DelegateFactory<>();
    DelegateFactory<RotatingCellMapper> rotatingCellMapperFactoryProviderDelegate = new DelegateFactory<>();
    // injectModule's LoggerProvider adapts the default logger factory, and the resulting
    // loggerProvider is shared by every factory below that takes a LoggerFactory.
    Provider<DefaultLoggerFactory> defaultLoggerFactoryProvider = DoubleCheck.provider(DefaultLoggerFactoryProvider.getInstance());
    Provider<LoggerFactory> loggerProvider = DoubleCheck.provider(new LoggerProvider(injectModule, defaultLoggerFactoryProvider));
    // Analytics chain: appModule's config feeds the Google Analytics Tracker, built with
    // activityBindings and the activity; that feeds AnalyticsImpl, and AnalyticsFactory turns it,
    // with activityBindings, into the Analytics kept in a field for getAnalytics, the event logger
    // and the game screen context.
    Provider<AnalyticsValue> analyticsConfigFactoryProvider = DoubleCheck.provider(new AnalyticsConfigFactory(appModule));
    Provider<com.google.android.gms.analytics.Tracker> analyticsTrackerFactoryProvider = DoubleCheck.provider(new AnalyticsTrackerFactory(activityBindings, activityProvider, analyticsConfigFactoryProvider));
    Provider<AnalyticsImpl> analyticsImpl_FactoryProvider = DoubleCheck.provider(new AnalyticsImpl_Factory(loggerProvider, analyticsTrackerFactoryProvider, activityProvider));
    this.analyticsFactoryProvider = DoubleCheck.provider(new com.rensalix.application.AnalyticsFactory(activityBindings, analyticsImpl_FactoryProvider));
    // One AssetManager from applicationModule; every factory given assetManagerProvider, among
    // them piece images, sounds, localized text, board art and markers, shares this single
    // instance and its loaded assets.
    Provider<AssetManager> assetManagerProvider = DoubleCheck.provider(new AssetManagerProvider(applicationModule));
    // The variant configuration, taken from gameServicesModule, feeds piece images, the
    // CheckersGame, difficulty parameters, the board Dimension and the side labels, so a change of
    // variant reaches all of them.
    Provider<VariantConfig> checkersConfigProvider = DoubleCheck.provider(new CheckersConfigProvider(gameServicesModule));
    Provider<PieceImage.ImageContext<CheckersPieceType>> provideAssetRendererFactoryProvider = DoubleCheck.provider(new ProvideAssetRendererFactory(checkersModule, assetManagerProvider, checkersConfigProvider, loggerProvider));
    // A single GameStateHolder is handed to settings, persistence, session player, match runner,
    // game context, game end handling, session, online controller, network players, player
    // factory, titles, turn manager and session context, making it the state the whole session
    // layer shares.
    Provider<GameStateHolder> sessionStateFactoryProvider = DoubleCheck.provider(SessionStateFactory.getInstance());
    Provider<com.rensalix.contract.SettingsProvider> settingsProviderFactoryProvider = DoubleCheck.provider(new SettingsProviderFactory<CheckersPieceType, CheckersPieceMove, MoveResult>(checkersModule, sessionStateFactoryProvider));
    Provider<CheckersPieceTypeSerializer> checkersPieceTypeSerializerProvider = DoubleCheck.provider(CheckersPieceTypeSerializerProvider.getInstance());
    // Rules chain: the piece-type serializer and variant config build the CheckersGame, which
    // backs CheckersState, which with a logger and a MoveResultBuilder.Builder backs
    // CheckersController; checkersModule then exposes the controller as the generic GameController
    // the session classes take.
    Provider<CheckersGame> checkersGameFactoryProvider = DoubleCheck.provider(new CheckersGameFactory(checkersModule, checkersPieceTypeSerializerProvider, checkersConfigProvider));
    Provider<CheckersState> checkersStateFactoryProvider = DoubleCheck.provider(new CheckersStateFactory(checkersModule, checkersGameFactoryProvider));
    Provider<MoveResultBuilder.Builder> builderFactoryProvider = DoubleCheck.provider(BuilderFactory.getInstance());
    Provider<CheckersController> checkersControllerFactoryProvider = DoubleCheck.provider(new CheckersControllerFactory(loggerProvider, checkersStateFactoryProvider, builderFactoryProvider));
    Provider<GameController<CheckersPieceType, Cell, Dimension, CheckersPieceMove>> checkersGameProvider = DoubleCheck.provider(new CheckersGameProvider(checkersModule, checkersControllerFactoryProvider));
    // AI chain: difficulty parameters from the variant, the engine holder, a scored move generator
    // built on CheckersEvaluator, and a search context using the move adapter all meet in
    // EngineFactoryProvider; checkersModule exposes the result as the MoveEngineFactory that
    // PlayerFactoryProvider receives.
    Provider<CheckersDifficultyParams> checkersDifficultyParamsProvider = DoubleCheck.provider(new CheckersDifficultyParamsProvider(checkersConfigProvider));
    Provider<DifficultyParams> difficultyParamsFactoryProvider = DoubleCheck.provider(new DifficultyParamsFactory(checkersModule, checkersDifficultyParamsProvider));
    Provider<EngineHolder<CheckersPieceMove>> engineHolderProvider = DoubleCheck.provider((Provider) new EngineHolderProvider(checkersModule));
    Provider<CheckersEvaluator> checkersEvaluatorProvider = DoubleCheck.provider(CheckersEvaluatorProvider.getInstance());
    Provider<ScoredMoveGenerator> scoredMoveGeneratorProvider = DoubleCheck.provider((Provider) new ScoredMoveGeneratorProvider(checkersEvaluatorProvider));
    Provider<MoveGenerator> moveGeneratorFactoryProvider = DoubleCheck.provider(new com.rensalix.application.MoveGeneratorFactory(checkersModule, scoredMoveGeneratorProvider));
    Provider<CheckersMoveAdapter> checkersMoveAdapterProvider = DoubleCheck.provider(CheckersMoveAdapterProvider.getInstance());
    Provider<SearchContext<CheckersPieceMove>> searchContextFactoryProvider = DoubleCheck.provider(new SearchContextFactory(checkersModule, checkersMoveAdapterProvider));
    Provider<EngineFactory<CheckersPieceMove>> engineFactoryProvider = DoubleCheck.provider(new EngineFactoryProvider<CheckersPieceMove>(loggerProvider, difficultyParamsFactoryProvider, engineHolderProvider, moveGeneratorFactoryProvider, searchContextFactoryProvider));
    Provider<MoveEngineFactory<CheckersPieceMove>> provideAiSearchFactoryProvider = DoubleCheck.provider(new ProvideAiSearchFactory(checkersModule, engineFactoryProvider));
    // One Executor from applicationModule is shared by the online match manager, snapshots, game
    // services, the scheduler, AI players and link handling.
    Provider<Executor> executorProvider = DoubleCheck.provider(new ExecutorProvider(applicationModule));
    // GameHelper is built from activityBindings and the possibly null activity and is shared by
    // the online match manager, snapshots, Game Services leaderboards, game services and the
    // TaskRunner.
    Provider<GameHelper> gameHelperFactoryProvider = DoubleCheck.provider(new GameHelperFactory(activityBindings, activityProvider));
    // This ResolvableValue is resolved with the board screen in GameApplication.create;
    // DoubleCheck makes the online match manager and GameApplication hold the same instance.
    Provider<ResolvableValue<GameStateListener>> gameStateListenerValueFactoryProvider = DoubleCheck.provider(new GameStateListenerValueFactory(providerModule));
    // taskRunnerDelegate stands in because the TaskRunner provider is only assigned at the end of
    // the constructor.
    Provider<OnlineMatchManager> onlineMatchManagerFactoryProvider = DoubleCheck.provider(new OnlineMatchManagerFactory(activityProvider, executorProvider, loggerProvider, gameHelperFactoryProvider, taskRunnerDelegate, gameStateListenerValueFactoryProvider));
    Provider<PlayerListener> playerListenerFactoryProvider = DoubleCheck.provider(new PlayerListenerFactory(activityBindings, onlineMatchManagerFactoryProvider));
    // ResolvableValue for the scheduling GameClock, a different type from the session GameClock
    // built further down; persistence, match runner, game end handling, session clock, session,
    // move input, turn manager and session context all read this one.
    Provider<ResolvableValue<com.rensalix.scheduling.GameClock>> gameClockValueFactoryProvider = DoubleCheck.provider(new GameClockValueFactory(providerModule));
    Provider<app.json.ByteSerializer<TwoPlayerBoardGameState<Cell, Dimension, CheckersPieceMove>>> stateDecoderProvider = DoubleCheck.provider((Provider) new StateDecoderProvider(serializerModule));
    // Move encoding chain: the board Dimension from the variant sizes the CheckersMoveSerializer,
    // which checkersModule wraps as the MoveCodec used by persistence, the session and the online
    // controller.
    Provider<Dimension> boardDimensionFactoryProvider = DoubleCheck.provider(new BoardDimensionFactory(checkersModule, checkersConfigProvider));
    Provider<CheckersMoveSerializer> checkersMoveSerializerProvider = DoubleCheck.provider(new CheckersMoveSerializerProvider(boardDimensionFactoryProvider));
    Provider<MoveCodec<CheckersPieceMove>> checkersMoveProvider = DoubleCheck.provider(new CheckersMoveProvider(checkersModule, checkersMoveSerializerProvider));
    // GamePersistence combines the shared state holder, the game controller, the clock value, the
    // state decoder and the move codec; the ByteSource, the online controller, the session and the
    // persistence bundle all build on it.
    Provider<GamePersistence<CheckersPieceType, Cell, Dimension, CheckersPieceMove>> gamePersistenceFactoryProvider = DoubleCheck.provider(new com.rensalix.session.GamePersistenceFactory<CheckersPieceType, Cell, Dimension, CheckersPieceMove>(loggerProvider, sessionStateFactoryProvider, checkersGameProvider, gameClockValueFactoryProvider, stateDecoderProvider, checkersMoveProvider));
    Provider<ByteSource> byteSourceFactoryProvider = DoubleCheck.provider(new ByteSourceFactory<CheckersPieceType, CheckersPieceMove, MoveResult>(checkersModule, gamePersistenceFactoryProvider));
    Provider<SessionPlayer<CheckersPieceType, Cell, Dimension, CheckersPieceMove>> sessionPlayerFactoryProvider = DoubleCheck.provider(new SessionPlayerFactory<CheckersPieceType, Cell, Dimension, CheckersPieceMove>(sessionStateFactoryProvider, checkersGameProvider));
    Provider<ActivePlayer> activePlayerFactoryProvider = DoubleCheck.provider(new ActivePlayerFactory<CheckersPieceType, CheckersPieceMove, MoveResult>(checkersModule, sessionPlayerFactoryProvider));
    Provider<ResolvableValue<GameCallback>> gameCallbackValueFactoryProvider = DoubleCheck.provider(new GameCallbackValueFactory(providerModule));
    Provider<DefaultAIDifficultyRenderingConfigurator> defaultAIDifficultyRenderingConfigurator_FactoryProvider = DoubleCheck.provider(DefaultAIDifficultyRenderingConfigurator_Factory.create());
    Provider<AIDifficultyRenderingConfigurator> difficultyConfigFactoryProvider = DoubleCheck.provider(new DifficultyConfigFactory(checkersModule, defaultAIDifficultyRenderingConfigurator_FactoryProvider));
    Provider<ResolvableValue<Refreshable>> refreshableValueFactoryProvider = DoubleCheck.provider(new RefreshableValueFactory<CheckersPieceType, CheckersPieceMove, MoveResult>(checkersModule));
    // MatchRunner needs the session PlayerFactory, whose real provider is built further down and
    // itself reaches this MatchRunner through network player dependencies, the match outcome
    // provider and the online controller; the delegate breaks that loop and is filled right after
    // the real player factory exists.
    Provider<MatchRunner<CheckersPieceMove>> matchRunnerFactoryProvider = DoubleCheck.provider(new MatchRunnerFactory<CheckersPieceMove>(playerFactoryProviderDelegate, sessionStateFactoryProvider, activePlayerFactoryProvider, gameClockValueFactoryProvider, gameCallbackValueFactoryProvider, difficultyConfigFactoryProvider, refreshableValueFactoryProvider));
    // Leaderboard chain: a preference-backed store and a Game Services leaderboard each pass
    // through a factory that also takes activityBindings, and are joined with platformModule's
    // leaderboard provider and a listener built on the snapshot repository into one
    // LeaderboardRegistry, which both the Google Play and the offline services receive.
    Provider<LeaderboardProvider> leaderboardProviderFactoryProvider = DoubleCheck.provider(new LeaderboardProviderFactory(platformModule));
    Provider<SnapshotManager> snapshotManagerFactoryProvider = DoubleCheck.provider(new SnapshotManagerFactory(executorProvider, loggerProvider, activityProvider, gameHelperFactoryProvider));
    // Two buses exist: the game-event bus from providerModule, carrying GameEvent, and the general
    // Event bus from applicationModule, kept in a field for getEvents; GameApplication posts its
    // sticky event to the first and subscribes listeners to the second.
    Provider<EventBus<GameEvent>> gameEventBusFactoryProvider = DoubleCheck.provider(new GameEventBusFactory(providerModule));
    this.eventBusProvider = DoubleCheck.provider((Provider) new EventBusProvider(applicationModule));
    Provider<GoogleGameServicesType> googleGameServicesProvider = DoubleCheck.provider(new GoogleGameServicesProvider(gameServicesModule));
    // PlatformGame combines the platform with the Google Game Services type from
    // gameServicesModule; the preference-based stores for leaderboards, flags, blobs, saved games
    // and mute settings, and the theme screen, all take it.
    Provider<PlatformGame> platformGameProvider = DoubleCheck.provider(new PlatformGameProvider(platformProvider, googleGameServicesProvider));
    Provider<PreferencesLeaderboardStorage> preferencesLeaderboardStorageFactoryProvider = DoubleCheck.provider(new PreferencesLeaderboardStorageFactory(gameEventBusFactoryProvider, platformGameProvider));
    Provider<StorageFactoryHolder> leaderboardFactoryProvider = DoubleCheck.provider(new com.rensalix.application.LeaderboardFactory(activityBindings, preferencesLeaderboardStorageFactoryProvider));
    Provider<GameServicesLeaderboard.Dependencies> gameServicesLeaderboardFactoryProvider = DoubleCheck.provider(new GameServicesLeaderboardFactory(loggerProvider, gameHelperFactoryProvider, taskRunnerDelegate));
    Provider<ScoreStorageHolder> scoreStorageHolderFactoryProvider = DoubleCheck.provider(new ScoreStorageHolderFactory(activityBindings, gameServicesLeaderboardFactoryProvider));
    Provider<CloudScoreListener> snapshotRepositoryFactoryProvider = DoubleCheck.provider(new SnapshotRepositoryFactory(loggerProvider, refreshableValueFactoryProvider));
    Provider<LeaderboardListener> leaderboardFactory2Provider = DoubleCheck.provider(new com.rensalix.factory.LeaderboardFactory<CheckersPieceType, CheckersPieceMove, MoveResult>(checkersModule, snapshotRepositoryFactoryProvider));
    Provider<LeaderboardRegistry> leaderboardRegistryFactoryProvider = DoubleCheck.provider(new LeaderboardRegistryFactory(leaderboardFactoryProvider, scoreStorageHolderFactoryProvider, leaderboardProviderFactoryProvider, leaderboardFactory2Provider));
    // The Google Play implementation, kept in a field and returned as is by getGameServices; it
    // also receives both buses, the online match manager, snapshots, the task runner delegate and
    // the registry.
    this.gameServicesFactoryProvider = DoubleCheck.provider(new com.rensalix.gameservices.GameServicesFactory(loggerProvider, activityProvider, leaderboardProviderFactoryProvider, executorProvider, gameHelperFactoryProvider, snapshotManagerFactoryProvider, gameEventBusFactoryProvider, onlineMatchManagerFactoryProvider, eventBusProvider, taskRunnerDelegate, leaderboardRegistryFactoryProvider));
    // The GameServices the rest of the game uses comes from this factory, which is given
    // activityBindings, the platform, the Google Play provider and the offline services through
    // their delegate; the game context, player factory, leaderboard, profile and game screen
    // dependencies all take this one.
    Provider<GameServices> gameServicesFactory2Provider = DoubleCheck.provider(new com.rensalix.application.GameServicesFactory(activityBindings, platformProvider, gameServicesFactoryProvider, offlineGameServicesDelegate));
    Provider<DefaultDepthPolicy> defaultDepthPolicyProvider = DoubleCheck.provider(DefaultDepthPolicyProvider.getInstance());
    // checkersModule exposes the default depth policy as the DepthPolicy the game context uses.
    Provider<DepthPolicy> depthPolicyFactoryProvider = DoubleCheck.provider(new DepthPolicyFactory(checkersModule, defaultDepthPolicyProvider));
    Provider<PrefsFlagStore> prefsFlagStoreFactoryProvider = DoubleCheck.provider(new PrefsFlagStoreFactory(gameEventBusFactoryProvider, platformGameProvider));
    // FlagStorage from applicationModule wraps the preference flag store; the game context, the
    // kid-mode checker and the game screen context share it.
    Provider<FlagStorage> flagStorageProvider = DoubleCheck.provider(new FlagStorageProvider(applicationModule, prefsFlagStoreFactoryProvider));
    Provider<GameContext.JudgingConfig> judgingConfigProvider = DoubleCheck.provider(new JudgingConfigProvider(checkersModule));
    // GameContext brings together game services, depth policy, flags, the state holder, judging
    // config and the event bus; game end handling is its only user here.
    Provider<GameContext> gameContextProvider = DoubleCheck.provider(new GameContextProvider(loggerProvider, gameServicesFactory2Provider, depthPolicyFactoryProvider, flagStorageProvider, sessionStateFactoryProvider, judgingConfigProvider, eventBusProvider));
    // Game end handling is shared by the session clock, session, game state, online controller,
    // turn manager and game screen context.
    Provider<GameEndHandler<CheckersPieceType, Cell, Dimension, CheckersPieceMove>> gameEndHandlerProvider = DoubleCheck.provider(new GameEndHandlerProvider<CheckersPieceType, Cell, Dimension, CheckersPieceMove>(checkersGameProvider, matchRunnerFactoryProvider, gameContextProvider, gameClockValueFactoryProvider, eventBusProvider, sessionStateFactoryProvider));
    // Scheduler chain: injectModule's scheduled executor and the shared Executor build an
    // ExecutorScheduler, which injectModule exposes as the Scheduler for the session GameClock and
    // the game screen context.
    Provider<ScheduledExecutorService> scheduledExecutorProvider = DoubleCheck.provider(new ScheduledExecutorProvider(injectModule));
    Provider<ExecutorScheduler> executorSchedulerFactoryProvider = DoubleCheck.provider(new ExecutorSchedulerFactory(executorProvider, scheduledExecutorProvider));
    Provider<Scheduler> schedulerProvider = DoubleCheck.provider(new SchedulerProvider(injectModule, executorSchedulerFactoryProvider));
    // checkersModule derives the cell filter from the CheckersGame; the session clock and the
    // session title both use it.
    Provider<CellFilter<Cell>> provideCellGridFactoryProvider = DoubleCheck.provider(new ProvideCellGridFactory(checkersModule, checkersGameFactoryProvider));
    // The session GameClock ties the scheduler to match running, game end handling, the active
    // player, the clock value and the cell filter; the session, online controller and game screen
    // context take it.
    Provider<com.rensalix.session.GameClock<CheckersPieceType, Cell, Dimension, CheckersPieceMove>> gameClockFactoryProvider = DoubleCheck.provider(new GameClockFactory<CheckersPieceType, Cell, Dimension, CheckersPieceMove>(loggerProvider, schedulerProvider, matchRunnerFactoryProvider, gameEndHandlerProvider, activePlayerFactoryProvider, gameClockValueFactoryProvider, provideCellGridFactoryProvider));
    // Blob chain: BlobStore sits on preferences, and applicationModule wraps it as BlobStorage;
    // the StateStore writes states with the same decoder as persistence, and the saved-game store
    // uses this same BlobStorage.
    Provider<BlobStore> blobStoreFactoryProvider = DoubleCheck.provider(new BlobStoreFactory(loggerProvider, gameEventBusFactoryProvider, platformGameProvider));
    Provider<BlobStorage> blobStorageProvider = DoubleCheck.provider(new BlobStorageProvider(applicationModule, blobStoreFactoryProvider));
    Provider<StateStore<TwoPlayerBoardGameState<Cell, Dimension, CheckersPieceMove>>> stateStoreFactoryProvider = DoubleCheck.provider(new StateStoreFactory(blobStorageProvider, (Provider) stateDecoderProvider));
    Provider<GameMatchController<CheckersPieceMove>> gameMatchControllerFactoryProvider = DoubleCheck.provider(new GameMatchControllerFactory<CheckersPieceMove>(matchRunnerFactoryProvider, eventBusProvider));
    // GameSession is the widest session binding: it takes the player factory and the turn manager
    // through their delegates, plus the state store, persistence, both clocks, game end handling,
    // match control, the move codec and the event bus.
    Provider<GameSession<CheckersPieceType, Cell, Dimension, CheckersPieceMove>> gameSessionProvider = DoubleCheck.provider(new GameSessionProvider<CheckersPieceType, Cell, Dimension, CheckersPieceMove>(loggerProvider, checkersGameProvider, stateStoreFactoryProvider, playerFactoryProviderDelegate, gameClockValueFactoryProvider, gamePersistenceFactoryProvider, turnManagerProviderDelegate, gameClockFactoryProvider, sessionStateFactoryProvider, gameEndHandlerProvider, gameMatchControllerFactoryProvider, checkersMoveProvider, eventBusProvider));
    // MoveHandler, the last-move view and the online controller reach the turn manager through its
    // delegate, because the real TurnManagerProvider needs the move validator, which needs
    // MoveInput, which needs this MoveHandler.
    Provider<MoveHandler> moveHandlerFactoryProvider = DoubleCheck.provider(new MoveHandlerFactory<CheckersPieceType, CheckersPieceMove, MoveResult>(checkersModule, turnManagerProviderDelegate));
    Provider<GameState> gameStateFactoryProvider = DoubleCheck.provider(new GameStateFactory<CheckersPieceType, CheckersPieceMove, MoveResult>(checkersModule, gameEndHandlerProvider));
    // A ResolvableValue for the board, and one of BoardView derived from it; the latter is shared
    // by the last-move view, move hints, the cell marker and the game screen context.
    Provider<ResolvableValue<Board<CheckersPieceType, Cell, Dimension>>> boardValueFactoryProvider = DoubleCheck.provider(new BoardValueFactory<CheckersPieceType, CheckersPieceMove, MoveResult>(checkersModule));
    Provider<ResolvableValue<BoardView<CheckersPieceType, Cell, Dimension>>> callbackListFactoryProvider = DoubleCheck.provider(new CallbackListFactory<CheckersPieceType, CheckersPieceMove, MoveResult>(checkersModule, boardValueFactoryProvider));
    // LastMoveView takes the rotating cell mapper through its delegate: the real mapper needs the
    // DimensionProvider, which comes from the turn manager, whose move validator leads through
    // MoveInput and the move renderer back to this view.
    Provider<LastMoveView> lastMoveViewFactoryProvider = DoubleCheck.provider(new LastMoveViewFactory(loggerProvider, assetManagerProvider, boardValueFactoryProvider, callbackListFactoryProvider, eventBusProvider, turnManagerProviderDelegate, rotatingCellMapperFactoryProviderDelegate, checkersStateFactoryProvider));
    Provider<MoveRenderer> moveRendererProvider = DoubleCheck.provider((Provider) new MoveRendererProvider(checkersModule, lastMoveViewFactoryProvider));
    // MoveInput combines the move handler, active player, game state, move renderer, clock value
    // and event bus; checkersModule exposes it both as the player MoveValidator and as the cell
    // MoveValidator.
    Provider<MoveInput<CheckersPieceMove,MoveResult>> moveInputFactoryProvider = DoubleCheck.provider(new MoveInputFactory(moveHandlerFactoryProvider, activePlayerFactoryProvider, gameStateFactoryProvider, moveRendererProvider, gameClockValueFactoryProvider, eventBusProvider));
    Provider<com.rensalix.player.MoveValidator<CheckersPieceMove>> moveValidatorFactoryProvider = DoubleCheck.provider(new com.rensalix.factory.MoveValidatorFactory<CheckersPieceType, CheckersPieceMove, MoveResult>(checkersModule, moveInputFactoryProvider));
    // The online controller draws on persistence, game end handling, clocks, match running, the
    // turn manager delegate, the session and the move validator; checkersModule derives the
    // MatchOutcomeProvider from it.
    Provider<OnlineGameController<CheckersPieceType, Cell, Dimension, CheckersPieceMove>> onlineGameControllerProvider = DoubleCheck.provider(new OnlineGameControllerProvider<CheckersPieceType, Cell, Dimension, CheckersPieceMove>(loggerProvider, gamePersistenceFactoryProvider, gameEndHandlerProvider, sessionStateFactoryProvider, gameClockFactoryProvider, eventBusProvider, matchRunnerFactoryProvider, turnManagerProviderDelegate, gameSessionProvider, moveValidatorFactoryProvider, activePlayerFactoryProvider, checkersMoveProvider));
    Provider<com.rensalix.contract.MatchOutcomeProvider> matchOutcomeProviderFactoryProvider = DoubleCheck.provider(new MatchOutcomeProviderFactory<CheckersPieceType, CheckersPieceMove, MoveResult>(checkersModule, onlineGameControllerProvider));
    Provider<NetworkPlayerDependencies> networkPlayerDependenciesProvider = DoubleCheck.provider(new NetworkPlayerDependenciesProvider(loggerProvider, playerListenerFactoryProvider, byteSourceFactoryProvider, sessionStateFactoryProvider, matchOutcomeProviderFactoryProvider));
    Provider<ExecutorService> executorServiceProvider = DoubleCheck.provider(new ExecutorServiceProvider(injectModule));
    // AI players receive both an ExecutorService from injectModule and the shared Executor, along
    // with the move validator and the event bus.
    Provider<AiPlayer.AiPlayerFactory<CheckersPieceMove>> aiPlayerFactoryProvider = DoubleCheck.provider(new AiPlayerFactoryProvider<CheckersPieceMove>(loggerProvider, executorServiceProvider, executorProvider, moveValidatorFactoryProvider, eventBusProvider));
    Provider<com.rensalix.player.PlayerFactory> playerProvider = DoubleCheck.provider(new com.rensalix.application.PlayerProvider(serializerModule, aiPlayerFactoryProvider));
    Provider<DefaultGameSetup> gameSetupProvider = DoubleCheck.provider(GameSetupProvider.getInstance());
    Provider<GameSetup> gameSetupFactoryProvider = DoubleCheck.provider(new GameSetupFactory(activityBindings, gameSetupProvider));
    // The real session player factory combines the state holder, AI search factory, network player
    // dependencies, the PlayerFactory from serializerModule, the active player, game services and
    // game setup.
    Provider<com.rensalix.session.PlayerFactory<CheckersPieceMove>> playerFactoryProvider = DoubleCheck.provider(new PlayerFactoryProvider<CheckersPieceMove>(sessionStateFactoryProvider, provideAiSearchFactoryProvider, networkPlayerDependenciesProvider, playerProvider, activePlayerFactoryProvider, gameServicesFactory2Provider, gameSetupFactoryProvider));
    // Filling the delegate only now is enough because no get runs in the constructor; MatchRunner
    // and GameSession reach this provider on their first get.
    DelegateFactory.setDelegate(playerFactoryProviderDelegate, playerFactoryProvider);
    Provider<CheckersSideLabelProvider> checkersSideLabelProviderFactoryProvider = DoubleCheck.provider(new CheckersSideLabelProviderFactory(checkersConfigProvider));
    Provider<SideLabelProvider> sideLabelProviderFactoryProvider = DoubleCheck.provider(new SideLabelProviderFactory(checkersModule, checkersSideLabelProviderFactoryProvider));
    Provider<BoardGameType> boardGameTypeFactoryProvider = DoubleCheck.provider(new BoardGameTypeFactory(defaultAppModule));
    // Title chain: side labels, the state holder, the cell filter, the game type from
    // defaultAppModule and the difficulty renderer build a SessionTitle, which checkersModule
    // exposes as the TitleSource stored in the persistence bundle.
    Provider<SessionTitle<Cell>> sessionTitleFactoryProvider = DoubleCheck.provider(new SessionTitleFactory<Cell>(sideLabelProviderFactoryProvider, sessionStateFactoryProvider, provideCellGridFactoryProvider, boardGameTypeFactoryProvider, difficultyConfigFactoryProvider));
    Provider<TitleSource> titleSourceProvider = DoubleCheck.provider(new TitleSourceProvider(checkersModule, sessionTitleFactoryProvider));
    Provider<PersistenceBundle<CheckersPieceType, Cell, Dimension, CheckersPieceMove>> persistenceBundleProvider = DoubleCheck.provider(new PersistenceBundleProvider<CheckersPieceType, Cell, Dimension, CheckersPieceMove>(gamePersistenceFactoryProvider, stateStoreFactoryProvider, titleSourceProvider));
    Provider<MoveLog<CheckersPieceMove>> moveLogProvider = DoubleCheck.provider((Provider) new MoveLogProvider(checkersModule));
    // The real turn manager can take playerFactoryProvider directly, since it already exists; it
    // also gets the persistence bundle, move log and move validator.
    Provider<TurnManager<CheckersPieceType, Cell, Dimension, CheckersPieceMove>> turnManagerProvider = DoubleCheck.provider(new TurnManagerProvider<CheckersPieceType, Cell, Dimension, CheckersPieceMove>(checkersGameProvider, playerFactoryProvider, gameClockValueFactoryProvider, matchRunnerFactoryProvider, sessionStateFactoryProvider, persistenceBundleProvider, gameEndHandlerProvider, sessionPlayerFactoryProvider, moveLogProvider, moveValidatorFactoryProvider, eventBusProvider));
    DelegateFactory.setDelegate(turnManagerProviderDelegate, turnManagerProvider);
    // The DimensionProvider comes from the turn manager, so both the board size GameApplication
    // passes to its screen and the size the rotating cell mapper uses are read through it.
    Provider<DimensionProvider<Cell, Dimension>> dimensionProviderFactoryProvider = DoubleCheck.provider(new DimensionProviderFactory<CheckersPieceType, CheckersPieceMove, MoveResult>(checkersModule, turnManagerProvider));
    Provider<RotatingCellMapper.RotationConfig> rotationConfigFactoryProvider = DoubleCheck.provider(new RotationConfigFactory(checkersModule));
    // The rotating cell mapper combines settings, the DimensionProvider and checkersModule's
    // rotation config; the board factory, board actor, move hints, selectable and, through the
    // delegate, the last-move view use it.
    Provider<RotatingCellMapper> rotatingCellMapperFactoryProvider = DoubleCheck.provider(new RotatingCellMapperFactory(settingsProviderFactoryProvider, dimensionProviderFactoryProvider, rotationConfigFactoryProvider));
    DelegateFactory.setDelegate(rotatingCellMapperFactoryProviderDelegate, rotatingCellMapperFactoryProvider);
    // Board rendering chain: origin, piece spec, board mapper factory and piece images feed a
    // board factory; with a scaler, board image, rendering dependencies, device cell state, border
    // dependencies and stage marker they form the BoardActorFactory, which checkersModule turns
    // into the BoardView.Factory of the game screen context.
    Provider<BoardActor.Origin> originProvider = DoubleCheck.provider(new OriginProvider(checkersModule));
    Provider<PieceSpec<CheckersPieceType>> pieceSpecProvider = DoubleCheck.provider((Provider) new PieceSpecProvider(checkersModule));
    Provider<BoardMapper.BoardMapperFactory> boardMapperFactoryProvider = DoubleCheck.provider(BoardMapperFactoryProvider.getInstance());
    Provider<MapperFactory> providePlayerFactoryProvider = DoubleCheck.provider(new ProvidePlayerFactory(checkersModule, boardMapperFactoryProvider));
    Provider boardFactoryProvider = DoubleCheck.provider(new com.rensalix.board3.BoardFactory<CheckersPieceType>(provideAssetRendererFactoryProvider, rotatingCellMapperFactoryProvider, originProvider, pieceSpecProvider, providePlayerFactoryProvider));
    Provider<Scaler> scalerProvider = DoubleCheck.provider(new ScalerProvider(applicationModule));
    Provider<PieceDefinition> chessBoardImageFactoryProvider = DoubleCheck.provider(new ChessBoardImageFactory(checkersModule));
    Provider dependenciesFactoryProvider = DoubleCheck.provider(new DependenciesFactory(loggerProvider, assetManagerProvider, originProvider, providePlayerFactoryProvider));
    Provider<CellState> deviceConfigFactoryProvider = DoubleCheck.provider(new DeviceConfigFactory(checkersModule, platformProvider));
    Provider<ClassicBorderDependencies> classicBorderDependenciesFactoryProvider = DoubleCheck.provider(new ClassicBorderDependenciesFactory(assetManagerProvider, loggerProvider));
    Provider<DefaultStageMarker> defaultStageMarkerFactoryProvider = DoubleCheck.provider((Provider) new DefaultStageMarkerFactory());
    Provider<StageMarker> stageMarkerProvider = DoubleCheck.provider(new StageMarkerProvider(checkersModule, defaultStageMarkerFactoryProvider));
    Provider<BoardActor.BoardActorFactory<CheckersPieceType>> boardActorFactoryProvider = DoubleCheck.provider(new BoardActorFactoryProvider<CheckersPieceType>(loggerProvider, boardFactoryProvider, rotatingCellMapperFactoryProvider, scalerProvider, assetManagerProvider, chessBoardImageFactoryProvider, originProvider, dependenciesFactoryProvider, pieceSpecProvider, deviceConfigFactoryProvider, eventBusProvider, classicBorderDependenciesFactoryProvider, stageMarkerProvider, providePlayerFactoryProvider));
    Provider<BoardView.Factory<CheckersPieceType, Cell, Dimension>> boardStateFactoryProvider = DoubleCheck.provider(new BoardStateFactory<CheckersPieceType, CheckersPieceMove, MoveResult>(checkersModule, boardActorFactoryProvider));
    // Selection chain: a CellValidator from the active player and game feeds the cell predicate,
    // move hints feed the checkers cell marker, and MoveInput feeds a cell move validator; with
    // the player rule token they form the SelectionController, which checkersModule exposes as the
    // cell SelectionHandler.
    Provider<CellValidator> cellValidatorFactoryProvider = DoubleCheck.provider(new CellValidatorFactory(activePlayerFactoryProvider, (Provider) checkersGameFactoryProvider));
    Provider<CellPredicate<Cell>> cellPredicateFactoryProvider = DoubleCheck.provider(new CellPredicateFactory(checkersModule, cellValidatorFactoryProvider));
    Provider<MoveHintsView> moveHintsViewFactoryProvider = DoubleCheck.provider(new MoveHintsViewFactory(activePlayerFactoryProvider, checkersStateFactoryProvider, callbackListFactoryProvider, eventBusProvider, loggerProvider, gameStateFactoryProvider, rotatingCellMapperFactoryProvider, assetManagerProvider));
    Provider<CheckersCellMarker> checkersCellMarkerFactoryProvider = DoubleCheck.provider(new CheckersCellMarkerFactory(moveHintsViewFactoryProvider, callbackListFactoryProvider, loggerProvider, eventBusProvider, assetManagerProvider));
    Provider<CellMarker<Cell>> cellMarkerFactoryProvider = DoubleCheck.provider(new CellMarkerFactory(checkersModule, checkersCellMarkerFactoryProvider));
    Provider<com.rensalix.move.MoveValidator<Cell>> cellMoveValidatorFactoryProvider = DoubleCheck.provider(new CellMoveValidatorFactory<CheckersPieceType, CheckersPieceMove, MoveResult>(checkersModule, moveInputFactoryProvider));
    Provider<PlaceholderState> placeholderStateFactoryProvider = DoubleCheck.provider(PlaceholderStateFactory.getInstance());
    Provider<Token> playerRuleProvider = DoubleCheck.provider(new PlayerRuleProvider(checkersModule, placeholderStateFactoryProvider));
    Provider<SelectionController<Cell>> selectionControllerFactoryProvider = DoubleCheck.provider(new SelectionControllerFactory<Cell>(cellPredicateFactoryProvider, cellMarkerFactoryProvider, cellMoveValidatorFactoryProvider, playerRuleProvider));
    Provider<SelectionHandler<Cell>> provideCellSinkFactoryProvider = DoubleCheck.provider(new ProvideCellSinkFactory(checkersModule, selectionControllerFactoryProvider));
    Provider<GameSessionHolder<CheckersPieceType, Cell, Dimension, CheckersPieceMove>> gameSessionHolderProvider = DoubleCheck.provider(new GameSessionHolderProvider<CheckersPieceType, Cell, Dimension, CheckersPieceMove>(gameSessionProvider));
    Provider<SessionContext<CheckersPieceType, Cell, Dimension, CheckersPieceMove>> sessionContextFactoryProvider = DoubleCheck.provider(new SessionContextFactory<CheckersPieceType, Cell, Dimension, CheckersPieceMove>(sessionStateFactoryProvider, sessionPlayerFactoryProvider, gameClockValueFactoryProvider, checkersGameProvider, gameMatchControllerFactoryProvider, turnManagerProvider, moveLogProvider));
    // checkersModule builds a GameModel from the CheckersGame; BoardProviderFactory wraps it, and
    // the factory-package MoveGeneratorFactory turns that into the BoardProvider the game screen
    // context takes.
    Provider<GameModel<CheckersPieceType, Cell, Dimension, CheckersPieceMove>> gameModelProvider = DoubleCheck.provider(new GameModelProvider(checkersModule, checkersGameFactoryProvider));
    Provider<ModelBoardProvider<CheckersPieceType, Cell, Dimension, CheckersPieceMove>> boardProviderFactoryProvider = DoubleCheck.provider(new BoardProviderFactory<CheckersPieceType, Cell, Dimension, CheckersPieceMove>(gameModelProvider));
    Provider<BoardProvider<CheckersPieceType, Cell, Dimension>> moveGeneratorFactory2Provider = DoubleCheck.provider(new com.rensalix.factory.MoveGeneratorFactory<CheckersPieceType, CheckersPieceMove, MoveResult>(checkersModule, boardProviderFactoryProvider));
    // Text chain: LocalizedText is built from the language provider (device language plus
    // activityBindings), the asset manager, locale settings (a string transform from appModule and
    // the locale from localeModule) and the game-event bus.
    Provider<DeviceLanguage> deviceLanguageProvider = DoubleCheck.provider(DeviceLanguageProvider.create());
    Provider<LanguageProvider> languageProviderFactoryProvider = DoubleCheck.provider(new LanguageProviderFactory(activityBindings, deviceLanguageProvider));
    Provider<IdentityTransform> identityTransformProvider = DoubleCheck.provider(IdentityTransformProvider.instance());
    Provider<StringTransform> stringTransformFactoryProvider = DoubleCheck.provider(new StringTransformFactory(appModule, identityTransformProvider));
    Provider<Locale> localeProvider = DoubleCheck.provider(new LocaleProvider(localeModule));
    Provider<LocaleSettings> localeSettingsFactoryProvider = DoubleCheck.provider(new LocaleSettingsFactory(providerModule, stringTransformFactoryProvider, localeProvider));
    Provider<LocalizedText> localizedTextProvider = DoubleCheck.provider(new LocalizedTextProvider(languageProviderFactoryProvider, loggerProvider, assetManagerProvider, localeSettingsFactoryProvider, gameEventBusFactoryProvider));
    // ThemedWidgetFactory draws on localized text, assets, both buses, the locale-based style, the
    // theme holder, WidgetStorage and injectModule's weak holder factory; many screen dependency
    // bundles below take it.
    Provider<IntProvider> gameStyleFactoryProvider = DoubleCheck.provider(new GameStyleFactory(providerModule, localeProvider));
    Provider<ThemeMetrics> themeMetricsProvider = DoubleCheck.provider(new ThemeMetricsProvider(checkersModule));
    Provider<ThemeHolder> themeHolderFactoryProvider = DoubleCheck.provider(new ThemeHolderFactory(gameEventBusFactoryProvider, themeMetricsProvider));
    Provider<WeakHolder.WeakHolderFactory> weakFactoryProvider = DoubleCheck.provider(new WeakFactoryProvider(injectModule));
    Provider<ThemedWidgetFactory> uiFactoryProvider = DoubleCheck.provider(new UiFactoryProvider(loggerProvider, localizedTextProvider, assetManagerProvider, eventBusProvider, gameEventBusFactoryProvider, gameStyleFactoryProvider, themeHolderFactoryProvider, widgetStorageProvider, weakFactoryProvider));
    Provider<Selectable> selectableFactoryProvider = DoubleCheck.provider(new com.rensalix.factory.SelectableFactory<CheckersPieceType, CheckersPieceMove, MoveResult>(checkersModule, rotatingCellMapperFactoryProvider));
    Provider<BoardExtension> defaultBoardExtensionFactoryProvider = DoubleCheck.provider(DefaultBoardExtensionFactory.getInstance());
    Provider<BoardIndex> boardIndexFactoryProvider = DoubleCheck.provider(new BoardIndexFactory(checkersModule));
    // One ResolvableValue of ActionHandler is shared by board dependencies, the theme screen, the
    // key handler, menu sources, link dependencies and GameApplication, which resolves it with the
    // board screen in create; until then, holders see it unresolved.
    Provider<ResolvableValue<ActionHandler>> actionHandlerValueFactoryProvider = DoubleCheck.provider(new ActionHandlerValueFactory(providerModule));
    Provider<DefaultThresholdScorer> defaultThresholdScorerProvider = DoubleCheck.provider(DefaultThresholdScorerProvider.instance());
    Provider<ScoreTable> scoreFactoryProvider = DoubleCheck.provider(new ScoreFactory(defaultAppModule, defaultThresholdScorerProvider));
    // Board dependencies collect side labels, assets, text, widgets, theme metrics, selectable,
    // board extension and index, the action handler value, the event bus, settings and scores;
    // defaultAppModule builds the BoardHostSource from them.
    Provider<BoardDependencies> boardDependenciesProvider = DoubleCheck.provider(new BoardDependenciesProvider(loggerProvider, sideLabelProviderFactoryProvider, assetManagerProvider, localizedTextProvider, uiFactoryProvider, themeMetricsProvider, selectableFactoryProvider, defaultBoardExtensionFactoryProvider, boardIndexFactoryProvider, actionHandlerValueFactoryProvider, eventBusProvider, settingsProviderFactoryProvider, scoreFactoryProvider));
    Provider<BoardHostSource> boardHostSourceFactoryProvider = DoubleCheck.provider(new BoardHostSourceFactory(defaultAppModule, boardDependenciesProvider));
    // Mute settings are read by the sound effect listener and the game screen context.
    Provider<MuteSettings> muteSettingsFactoryProvider = DoubleCheck.provider(new MuteSettingsFactory(platformGameProvider));
    Provider<LeaderboardDependencies> leaderboardDependenciesFactoryProvider = DoubleCheck.provider(new LeaderboardDependenciesFactory(uiFactoryProvider, localizedTextProvider, platformProvider, gameServicesFactory2Provider));
    Provider<LoggingAssetDependencies> loggingAssetDependenciesFactoryProvider = DoubleCheck.provider(new LoggingAssetDependenciesFactory(loggerProvider, assetManagerProvider));
    // Rating chain: an API key from activityBindings configures the store rating launcher; the
    // navigator is given it, the plain launcher and a no-op launcher, together with
    // activityBindings and the platform, and menus, dispatch and board setup use it.
    Provider<AppSaleType> saleTypeProvider = DoubleCheck.provider(new SaleTypeProvider(saleTypeModule));
    Provider<java.lang.String> apiKeyFactoryProvider = DoubleCheck.provider(new ApiKeyFactory(activityBindings));
    Provider<StoreRatingLauncher> storeRatingLauncherFactoryProvider = DoubleCheck.provider(new StoreRatingLauncherFactory(activityProvider, apiKeyFactoryProvider));
    Provider<RatingLauncher> ratingLauncherFactoryProvider = DoubleCheck.provider(new RatingLauncherFactory(activityProvider));
    Provider<NoOpRatingLauncher> noOpRatingLauncherFactoryProvider = DoubleCheck.provider(NoOpRatingLauncherFactory.create());
    Provider<RatingNavigator> ratingNavigatorFactoryProvider = DoubleCheck.provider(new RatingNavigatorFactory(activityBindings, platformProvider, storeRatingLauncherFactoryProvider, ratingLauncherFactoryProvider, noOpRatingLauncherFactoryProvider));
    Provider<Bounds> screenSizeFactoryProvider = DoubleCheck.provider(new ScreenSizeFactory(checkersModule, platformProvider));
    Provider<IdentityTileTransform> identityTileTransformFactoryProvider = DoubleCheck.provider(IdentityTileTransformFactory.create());
    Provider<TileTransform> tileTransformProvider = DoubleCheck.provider(new TileTransformProvider(checkersModule, identityTileTransformFactoryProvider));
    Provider<BoardMainScreen.DefaultLayoutHandler> boardMainScreenFactoryProvider = DoubleCheck.provider(new BoardMainScreenFactory(tileTransformProvider));
    Provider<BoardMainScreen.LayoutHandler> boardMainScreenProvider = DoubleCheck.provider(new BoardMainScreenProvider(checkersModule, boardMainScreenFactoryProvider));
    Provider<ScreenFlags> screenFlagsProvider = DoubleCheck.provider(new ScreenFlagsProvider(checkersModule));
    Provider<UseThemeChooserButton> themeChooserProvider = DoubleCheck.provider(new ThemeChooserProvider(checkersModule, platformProvider));
    // Menu dependencies gather platform, sale type, widgets, board Dimension, ratings, origin,
    // screen size, layout handler, screen flags and the theme chooser choice.
    Provider<MenuDependencies> menuDependenciesFactoryProvider = DoubleCheck.provider(new MenuDependenciesFactory(platformProvider, saleTypeProvider, uiFactoryProvider, boardDimensionFactoryProvider, ratingNavigatorFactoryProvider, eventBusProvider, originProvider, screenSizeFactoryProvider, boardMainScreenProvider, screenFlagsProvider, themeChooserProvider));
    // DispatchAction combines the event bus and rating navigator; providerModule wraps it, through
    // AssetProviderFactory, as the RateAppAction that screen dependencies and menu building take.
    Provider<DispatchAction> dispatchAction_FactoryProvider = DoubleCheck.provider(new DispatchAction_Factory(eventBusProvider, ratingNavigatorFactoryProvider));
    Provider<RateAppAction> assetProviderFactoryProvider = DoubleCheck.provider(new AssetProviderFactory(providerModule, dispatchAction_FactoryProvider));
    Provider<MenuScreenView.ThemeFlag> themeFlagProvider = DoubleCheck.provider(new ThemeFlagProvider(checkersModule));
    Provider<ScreenOptions> screenOptionsFactoryProvider = DoubleCheck.provider(new ScreenOptionsFactory(stageModule));
    Provider<MenuScreenView.PurchaseFlag> screenNavigatorProvider = DoubleCheck.provider(new ScreenNavigatorProvider(screenModule2));
    Provider<MenuScreenView.ChildrenFlag> childrenFlagProvider = DoubleCheck.provider(new ChildrenFlagProvider(checkersModule));
    // Share chain: a share sender on the activity feeds the UrlOpener, which with the event bus
    // and the game name holder forms ShareGameAction; screenModule and providerModule wrap it in
    // turn as ShareAction and the menu's MenuScreenView.ShareAction for screen and profile
    // dependencies.
    Provider<ShareIntentSender> shareSenderFactoryProvider = DoubleCheck.provider(new ShareSenderFactory(activityProvider));
    Provider<UrlOpener> urlOpenerFactoryProvider = DoubleCheck.provider(new UrlOpenerFactory(activityBindings, shareSenderFactoryProvider));
    Provider<ShareGameAction.GameNameHolder> checkersNameFactoryProvider = DoubleCheck.provider(new CheckersNameFactory(checkersModule));
    Provider<ShareGameAction> eventServiceFactoryProvider = DoubleCheck.provider(new EventServiceFactory(eventBusProvider, urlOpenerFactoryProvider, checkersNameFactoryProvider));
    Provider<ShareAction> shareActionFactoryProvider = DoubleCheck.provider(new com.rensalix.factory.ShareActionFactory(screenModule, eventServiceFactoryProvider));
    Provider<MenuScreenView.ShareAction> screenRunnableFactoryProvider = DoubleCheck.provider(new ScreenRunnableFactory(providerModule, shareActionFactoryProvider));
    // The kid-mode checker reads the event bus and the shared FlagStorage.
    Provider<KidModeChecker> kidModeCheckerFactoryProvider = DoubleCheck.provider(new KidModeCheckerFactory(eventBusProvider, flagStorageProvider));
    Provider<CoinSource> screenFeatureProvider = DoubleCheck.provider(new ScreenFeatureProvider(screenModule2));
    Provider<DifficultyList> difficultyListProvider = DoubleCheck.provider(new DifficultyListProvider(checkersModule));
    // The main screen bundle gathers text, widgets, platform, rating action, game type, sale type,
    // several menu flags, screen options, the share action, kid mode, the coin source, the
    // difficulty list and the theme chooser choice.
    Provider<ScreenDependencies> screenDependenciesFactoryProvider = DoubleCheck.provider(new ScreenDependenciesFactory(localizedTextProvider, uiFactoryProvider, platformProvider, assetProviderFactoryProvider, boardGameTypeFactoryProvider, saleTypeProvider, themeFlagProvider, screenOptionsFactoryProvider, screenNavigatorProvider, childrenFlagProvider, screenRunnableFactoryProvider, kidModeCheckerFactoryProvider, screenFeatureProvider, difficultyListProvider, themeChooserProvider));
    Provider<LocalizedUiDependencies> localizedUiDependenciesFactoryProvider = DoubleCheck.provider(new LocalizedUiDependenciesFactory(localizedTextProvider, uiFactoryProvider));
    Provider<CategoryScreenDependencies> categoryScreenDependenciesFactoryProvider = DoubleCheck.provider(new CategoryScreenDependenciesFactory(localizedTextProvider, uiFactoryProvider));
    Provider<ChooserDependencies> chooserDependenciesFactoryProvider = DoubleCheck.provider(new ChooserDependenciesFactory(localizedTextProvider, uiFactoryProvider, sideLabelProviderFactoryProvider));
    Provider<com.rensalix.screen.ScreenFactory> screenFactoryProvider = DoubleCheck.provider(new ScreenFactoryProvider(defaultAppModule, chooserDependenciesFactoryProvider));
    Provider<MenuOnlineDependencies> menuOnlineDependenciesFactoryProvider = DoubleCheck.provider(new MenuOnlineDependenciesFactory(localizedTextProvider, uiFactoryProvider, sideLabelProviderFactoryProvider));
    // Saved games use the same BlobStorage as the state store, plus the game-event bus and
    // PlatformGame.
    Provider<SavedGameStore> savedGameStoreFactoryProvider = DoubleCheck.provider(new SavedGameStoreFactory(loggerProvider, gameEventBusFactoryProvider, platformGameProvider, blobStorageProvider));
    Provider<SaveLoadDependencies> saveLoadDependenciesFactoryProvider = DoubleCheck.provider(new SaveLoadDependenciesFactory(savedGameStoreFactoryProvider, uiFactoryProvider, localizedTextProvider, platformProvider));
    Provider<SplashConfig> splashConfigFactoryProvider = DoubleCheck.provider(new com.rensalix.application.SplashConfigFactory(activityBindings));
    // StageSequencer comes from checkersModule through a CheckersHolder built on the same
    // CheckersController as the rules chain; it is kept in a field for getStageManager and passed
    // to the game screen context.
    Provider<CheckersHolder> checkersHolderFactoryProvider = DoubleCheck.provider(new CheckersHolderFactory(checkersControllerFactoryProvider));
    this.stageProvider = DoubleCheck.provider(new StageProvider(checkersModule, checkersHolderFactoryProvider));
    // The TwoPlayerBoardGameSettings from checkersModule go to the game screen context and the
    // new-game menu source.
    Provider<TwoPlayerBoardGameSettings> settingsProvider = DoubleCheck.provider(new com.rensalix.application.SettingsProvider(checkersModule));
    // The platform-specific AppExitHandler is kept in a field for getAppExitHandler and also
    // wrapped, with activityBindings, into the ExitHandler the game screen context receives.
    this.appExitHandlerFactoryProvider = DoubleCheck.provider(new AppExitHandlerFactory(platformProvider));
    Provider<ExitHandler> exitHandlerFactoryProvider = DoubleCheck.provider(new ExitHandlerFactory(activityBindings, appExitHandlerFactoryProvider));
    Provider<ScreenMarker> screenCallbackFactoryProvider = DoubleCheck.provider(new ScreenCallbackFactory(stageModule));
    Provider<PackageChecker> packageCheckerProvider = DoubleCheck.provider(new PackageCheckerProvider(activityProvider));
    // Catalog chain: a package checker on the activity feeds a Validator; with the locale and a
    // logger it configures the game catalog, which localeModule turns into the PlatformGames used
    // by board setup and menu building.
    Provider<Validator> validatorFactoryProvider = DoubleCheck.provider(new ValidatorFactory(activityBindings, packageCheckerProvider));
    Provider<GameCatalog.CatalogConfig> catalogConfigFactoryProvider = DoubleCheck.provider(new CatalogConfigFactory(localeProvider, validatorFactoryProvider, loggerProvider));
    Provider<PlatformGames> supportedPlatformLocalesProvider = DoubleCheck.provider(new SupportedPlatformLocalesProvider(localeModule, catalogConfigFactoryProvider));
    Provider<BoardSetupDependencies> boardSetupDependenciesFactoryProvider = DoubleCheck.provider(new BoardSetupDependenciesFactory(uiFactoryProvider, localizedTextProvider, platformProvider, supportedPlatformLocalesProvider, ratingNavigatorFactoryProvider));
    Provider<ThemeProvider.ThemeName> backgroundKeyFactoryProvider = DoubleCheck.provider(new BackgroundKeyFactory(checkersModule));
    // The theme screen combines theme metrics, the action handler value, theme holder, both buses,
    // PlatformGame and a background key from checkersModule.
    Provider<ThemeProvider> themeScreenFactoryProvider = DoubleCheck.provider(new ThemeScreenFactory(themeMetricsProvider, actionHandlerValueFactoryProvider, themeHolderFactoryProvider, gameEventBusFactoryProvider, platformGameProvider, eventBusProvider, backgroundKeyFactoryProvider));
    Provider<ThemeChooserScreenDependencies> themeChooserScreenDependenciesFactoryProvider = DoubleCheck.provider(new ThemeChooserScreenDependenciesFactory(uiFactoryProvider, eventBusProvider, themeScreenFactoryProvider, screenFeatureProvider));
    Provider<ProfileScreenDependencies> profileScreenDependenciesFactoryProvider = DoubleCheck.provider(new ProfileScreenDependenciesFactory(uiFactoryProvider, gameServicesFactory2Provider, eventBusProvider, scoreFactoryProvider, screenFeatureProvider, platformProvider, screenRunnableFactoryProvider));
    Provider<DialogShower> dialogShowerProvider = DoubleCheck.provider(new DialogShowerProvider(uiFactoryProvider));
    // BoardStageContext collects the screen-facing graph: board views, selection, session and
    // clocks, persistence, online play, menus and screen bundles, stores, scheduler, stage
    // sequencer, settings, exit handling and the key listener delegate. GameApplication receives
    // this provider itself, not its value, and calls get only in create, so most of the graph is
    // built when the libGDX app starts, not when GameApplication is constructed.
    Provider<BoardStageScreen.BoardStageContext<CheckersPieceType, Cell, Dimension, CheckersPieceMove>> gameScreenFactoryProvider = DoubleCheck.provider(new GameScreenFactory<CheckersPieceType, Cell, Dimension, CheckersPieceMove>(analyticsFactoryProvider, boardStateFactoryProvider, provideCellSinkFactoryProvider, callbackListFactoryProvider, gameCallbackValueFactoryProvider, gameSessionHolderProvider, gameClockFactoryProvider, gameSessionProvider, persistenceBundleProvider, sessionContextFactoryProvider, onlineGameControllerProvider, gameEndHandlerProvider, moveGeneratorFactory2Provider, boardHostSourceFactoryProvider, eventBusProvider, gameEventBusFactoryProvider, muteSettingsFactoryProvider, leaderboardDependenciesFactoryProvider, loggingAssetDependenciesFactoryProvider, menuDependenciesFactoryProvider, screenDependenciesFactoryProvider, localizedUiDependenciesFactoryProvider, settingsProviderFactoryProvider, categoryScreenDependenciesFactoryProvider, screenFactoryProvider, stageMarkerProvider, menuOnlineDependenciesFactoryProvider, saveLoadDependenciesFactoryProvider, gameServicesFactory2Provider, schedulerProvider, splashConfigFactoryProvider, loggerProvider, assetManagerProvider, stageProvider, settingsProvider, exitHandlerFactoryProvider, screenOptionsFactoryProvider, flagStorageProvider, dimensionProviderFactoryProvider, keyEventListenersDelegate, screenCallbackFactoryProvider, boardSetupDependenciesFactoryProvider, themeChooserScreenDependenciesFactoryProvider, profileScreenDependenciesFactoryProvider, dialogShowerProvider, platformProvider));
    // Analytics event logging and sound effects become the two general event listeners that
    // GameApplication subscribes in create.
    Provider<AnalyticsEventLogger> analyticsEventLogger_FactoryProvider = DoubleCheck.provider(new AnalyticsEventLogger_Factory(analyticsFactoryProvider));
    Provider<AssetSoundPlayer> assetSoundPlayerFactoryProvider = DoubleCheck.provider(new AssetSoundPlayerFactory(loggerProvider, assetManagerProvider));
    Provider<SoundPlayer> soundPlayerFactoryProvider = DoubleCheck.provider(new com.rensalix.application.SoundPlayerFactory(activityBindings, assetSoundPlayerFactoryProvider));
    Provider<SoundEffectListener> soundEffectListenerFactoryProvider = DoubleCheck.provider(new SoundEffectListenerFactory(loggerProvider, muteSettingsFactoryProvider, gameEventBusFactoryProvider, soundPlayerFactoryProvider));
    Provider<Insets> insetsFactoryProvider = DoubleCheck.provider(new InsetsFactory(activityBindings));
    // Keyboard chain: KeyHandler reads the action handler value, and menus built from new-game
    // items, an empty menu source, flags, actions, ratings and platform games are collected into
    // the ShortcutKeySet; both end up in the key listener set.
    Provider<KeyHandler> keyHandlerFactoryProvider = DoubleCheck.provider(new KeyHandlerFactory(actionHandlerValueFactoryProvider));
    Provider<NewGameMenuSource> newGameMenuSourceFactoryProvider = DoubleCheck.provider(new NewGameMenuSourceFactory(eventBusProvider, difficultyConfigFactoryProvider, actionHandlerValueFactoryProvider, difficultyListProvider, settingsProvider));
    Provider<MenuItemSource> menuItemSourceFactoryProvider = DoubleCheck.provider(new MenuItemSourceFactory(checkersModule, newGameMenuSourceFactoryProvider));
    Provider<EmptyMenuSource> emptyMenuSourceFactoryProvider = DoubleCheck.provider(EmptyMenuSourceFactory.getInstance());
    Provider<MenuSource> menuSourceFactoryProvider = DoubleCheck.provider(new MenuSourceFactory(checkersModule, emptyMenuSourceFactoryProvider));
    Provider<MenuBuilder> menuBuilderFactoryProvider = DoubleCheck.provider(new MenuBuilderFactory(screenFlagsProvider, actionHandlerValueFactoryProvider, eventBusProvider, screenOptionsFactoryProvider, assetProviderFactoryProvider, supportedPlatformLocalesProvider, ratingNavigatorFactoryProvider, menuItemSourceFactoryProvider, menuSourceFactoryProvider));
    Provider<MenuCollection> gameMenuFactoryProvider = DoubleCheck.provider(new GameMenuFactory(providerModule, menuBuilderFactoryProvider));
    Provider<ShortcutKeySet> shortcutKeySetFactoryProvider = DoubleCheck.provider(new ShortcutKeySetFactory(gameMenuFactoryProvider));
    // Link chain: a no-op link marker, the action handler value, the game-event bus, a logger and
    // the Executor form link dependencies, and activityBindings decides, through ServiceFactory,
    // the LinkHandlerFactory behind the LinkOpener.
    Provider<NoOpLinkMarker> noOpLinkMarkerProvider = DoubleCheck.provider(NoOpLinkMarkerProvider.create());
    Provider<LinkMarker> linkMarkerFactoryProvider = DoubleCheck.provider(new LinkMarkerFactory(screenModule, noOpLinkMarkerProvider));
    Provider dependenciesProvider = DoubleCheck.provider(new DependenciesProvider(loggerProvider, actionHandlerValueFactoryProvider, gameEventBusFactoryProvider, executorProvider, linkMarkerFactoryProvider));
    Provider<DefaultLinkHandlerFactory> defaultLinkHandlerFactoryProvider = DoubleCheck.provider(new DefaultLinkHandlerFactoryProvider(dependenciesProvider));
    Provider<LinkHandlerFactory> serviceFactoryProvider = DoubleCheck.provider(new ServiceFactory(activityBindings, defaultLinkHandlerFactoryProvider));
    // Not wrapped in DoubleCheck, so getLinkOpener calls this factory's get directly on every
    // call; whether each call yields a new LinkOpener is left to LinkOpenerFactory.
    this.linkOpenerFactoryProvider = new LinkOpenerFactory(providerModule, serviceFactoryProvider);
    // Remote config, ads config and tag list are DoubleCheck providers kept only for their
    // getters.
    this.remoteConfigFactoryProvider = DoubleCheck.provider(new RemoteConfigFactory(activityBindings, remoteConfigSourceProvider));
    this.adsConfigFactoryProvider = DoubleCheck.provider(new AdsConfigFactory(appModule));
    this.tagListFactoryProvider = DoubleCheck.provider(new TagListFactory(checkersModule));
    // The builder arguments declare two individual element providers and no collection providers,
    // one for desktop shortcuts and one for the key handler.
    this.keyEventListenersProvider = SetFactory.<KeyEventListener>builder(2, 0)
        .addProvider(new DesktopBridgeProvider(applicationModule, shortcutKeySetFactoryProvider))
        .addProvider(new TextProviderFactory(providerModule, keyHandlerFactoryProvider))
        .build();
    // Filled only now because the set depends on the shortcut keys and key handler, which are
    // created after the game screen context that already holds this delegate.
    DelegateFactory.setDelegate(keyEventListenersDelegate, keyEventListenersProvider);
    // Two individual element providers, analytics and sound; GameApplication subscribes each
    // element of this set in create.
    this.eventListenersProvider = SetFactory.<EventListener<Event>>builder(2, 0)
        .addProvider(new AnalyticsEventListenerFactory(providerModule, analyticsEventLogger_FactoryProvider))
        .addProvider(new SoundEventListenerFactory(providerModule, soundEffectListenerFactoryProvider))
        .build();
    // A lambda serves as the provider, building OfflineGameServices from the registry and both
    // buses on first get; the delegate held by the GameServices factory is pointed at it just
    // below.
    this.offlineGameServicesProvider = DoubleCheck.provider(() -> new OfflineGameServices(
        leaderboardRegistryFactoryProvider.get(), gameEventBusFactoryProvider.get(), eventBusProvider.get()));
    // Same pattern for TaskRunner, built from the logger and GameHelper; the online match manager
    // and Game Services leaderboards have held its delegate since the start.
    this.taskRunnerProvider = DoubleCheck.provider(
        () -> new TaskRunner(loggerProvider.get(), gameHelperFactoryProvider.get()));
    DelegateFactory.setDelegate(taskRunnerDelegate, taskRunnerProvider);
    DelegateFactory.setDelegate(offlineGameServicesDelegate, offlineGameServicesProvider);
    // The lambda passes the game screen context provider itself, so the board screen graph is
    // fetched later in GameApplication.create, while the buses, listener set, DimensionProvider,
    // insets and both ResolvableValues are fetched when GameApplication is constructed.
    this.gameApplicationProvider = DoubleCheck.provider(() -> new GameApplication<>(
        gameEventBusFactoryProvider.get(), eventBusProvider.get(), eventListenersProvider.get(), perThreadHolderFactory,
        gameScreenFactoryProvider, dimensionProviderFactoryProvider.get(), insetsFactoryProvider.get(),
        actionHandlerValueFactoryProvider.get(), gameStateListenerValueFactoryProvider.get()));
    // checkersModule's ApplicationFactory receives the GameApplication provider and produces the
    // ApplicationAdapter; DoubleCheck caches whatever it returns.
    this.applicationFactoryProvider = DoubleCheck.provider(
        new ApplicationFactory<CheckersPieceType, CheckersPieceMove, MoveResult>(checkersModule, gameApplicationProvider));
  }


  /**
   * The first call builds the application through ApplicationFactory; later calls return the same
   * cached adapter.
   */
  @Override
  public ApplicationAdapter getApplication() {
    return applicationFactoryProvider.get();
  }

  /**
   * Returns the same general Event bus that GameApplication subscribes its listeners to.
   */
  @Override
  public EventBus<Event> getEvents() {
    return eventBusProvider.get();
  }

  @Override
  public PreferencesStorage getStorage() {
    return storage;
  }

  @Override
  public UsageTracker getUsageTracker() {
    return usageTracker;
  }

  @Override
  public PlayServicesNotifier getPlayServicesNotifier() {
    return playServicesNotifier;
  }

  @Override
  public AudioService getAudio() {
    return audioService;
  }

  /**
   * Returns the Google Play implementation directly, not the GameServices chosen by the
   * application factory, which may combine it with the offline services.
   */
  @Override
  public GooglePlayGameServices getGameServices() {
    return gameServicesFactoryProvider.get();
  }

  @Override
  public AdMobBanner getAds() {
    return adMobBanner;
  }

  @Override
  public AdsConfig getAdsConfig() {
    return adsConfigFactoryProvider.get();
  }

  @Override
  public AppPlatform getPlatform() {
    return platformProvider.get();
  }

  @Override
  public AppExitHandler getAppExitHandler() {
    return appExitHandlerFactoryProvider.get();
  }

  /**
   * The sequencer built on the shared CheckersController, the same instance the game screen
   * context receives.
   */
  @Override
  public StageSequencer getStageManager() {
    return stageProvider.get();
  }

  @Override
  public Analytics getAnalytics() {
    return analyticsFactoryProvider.get();
  }

  @Override
  public LinkOpener getLinkOpener() {
    // Unlike the other getters, this one is not cached here; see linkOpenerFactoryProvider.
    return linkOpenerFactoryProvider.get();
  }

  @Override
  public RemoteConfig getRemoteConfig() {
    return remoteConfigFactoryProvider.get();
  }

  /**
   * Cached by DoubleCheck, so each call returns the TagList built from checkersModule on the first
   * call.
   */
  public TagList getTagList() {
    return tagListFactoryProvider.get();
  }
}
