package com.rensalix.flow;

import app.json.GsonSerializer;
import com.google.common.reflect.TypeToken;
import com.rensalix.ai.CheckersDifficultyParams;
import com.rensalix.ai.CheckersMoveAdapter;
import com.rensalix.ai.DefaultDepthPolicy;
import com.rensalix.ai.EngineFactory;
import com.rensalix.ai.EngineHolder;
import com.rensalix.ai.basic.BasicEngine;
import com.rensalix.ai.evaluation.CheckersEvaluator;
import com.rensalix.ai.moves.ScoredMoveGenerator;
import com.rensalix.buildtools.GoogleGameServicesType;
import com.rensalix.buildtools.PlatformGame;
import com.rensalix.callback.GameCallback;
import com.rensalix.checkers.CheckersMoveSerializer;
import com.rensalix.checkers.controller.CheckersController;
import com.rensalix.checkers.game.CheckersGame;
import com.rensalix.checkers.models.CheckersPieceType;
import com.rensalix.checkers.pieces.CheckersPieceTypeSerializer;
import com.rensalix.checkers.variant.VariantConfig;
import com.rensalix.checkers.variant.Variants;
import com.rensalix.event.EmptyGameEvent;
import com.rensalix.event.Event;
import com.rensalix.event.GameEvent;
import com.rensalix.event.SimpleEventBus;
import com.rensalix.game.setup.DefaultGameSetup;
import com.rensalix.gameservices.GameServices;
import com.rensalix.gameservices.SnapshotRequest;
import com.rensalix.gameservices.leaderboard.LeaderboardScope;
import com.rensalix.input.MoveInput;
import com.rensalix.logging.DefaultLoggerFactory;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.piece.PieceSides;
import com.rensalix.platform.AppPlatform;
import com.rensalix.player.AiPlayer;
import com.rensalix.player.NetworkPlayerDependencies;
import com.rensalix.provider.MoveResult;
import com.rensalix.provider.MoveResultBuilder;
import com.rensalix.result.GameResult;
import com.rensalix.scheduling.ExecutorScheduler;
import com.rensalix.scheduling.GameClock;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.DefaultAIDifficultyRenderingConfigurator;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.session.GameContext;
import com.rensalix.session.GameEndHandler;
import com.rensalix.session.GameMatchController;
import com.rensalix.session.GamePersistence;
import com.rensalix.session.GameSession;
import com.rensalix.session.GameStateHolder;
import com.rensalix.session.MatchRunner;
import com.rensalix.session.NullMoveLog;
import com.rensalix.session.PersistenceBundle;
import com.rensalix.session.PlayerFactory;
import com.rensalix.session.SessionPlayer;
import com.rensalix.session.TurnManager;
import com.rensalix.storage.BlobStore;
import com.rensalix.storage.PrefsFlagStore;
import com.rensalix.storage.SavedGameStore;
import com.rensalix.storage.StateStore;
import com.rensalix.u.observable.ResolvableValue;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** The game session joined as the program's component joins it; the renderer finishes every animation at once. */
final class FlowFixture {
    static final PlatformGame PLATFORM = new PlatformGame(AppPlatform.OSX, GoogleGameServicesType.CHECKERS_INTL);

    final LoggerFactory loggerFactory = new DefaultLoggerFactory();
    final SimpleEventBus<Event> eventBus = new SimpleEventBus<>();
    final SimpleEventBus<GameEvent> gameEventBus = new SimpleEventBus<>();
    /** Stands for the main thread's executor: the test runs what is posted to it. */
    final BlockingQueue<Runnable> mainThread = new LinkedBlockingQueue<>();
    final GameStateHolder holder = new GameStateHolder();
    final CheckersGame game;
    final CheckersController controller;
    final SessionPlayer<CheckersPieceType, Cell, Dimension, CheckersPieceMove> player;
    final ResolvableValue<GameClock> timer = new ResolvableValue<>();
    final com.rensalix.session.GameClock<CheckersPieceType, Cell, Dimension, CheckersPieceMove> clock;
    final GameEndHandler<CheckersPieceType, Cell, Dimension, CheckersPieceMove> endHandler;
    final GamePersistence<CheckersPieceType, Cell, Dimension, CheckersPieceMove> persistence;
    final StateStore<TwoPlayerBoardGameState<Cell, Dimension, CheckersPieceMove>> stateStore;
    final SavedGameStore savedGames;
    final TurnManager<CheckersPieceType, Cell, Dimension, CheckersPieceMove> turnManager;
    final GameMatchController<CheckersPieceMove> matchController;
    final GameSession<CheckersPieceType, Cell, Dimension, CheckersPieceMove> session;
    final MoveInput<CheckersPieceMove, MoveResult> moveInput;
    GameResult shownResult;

    @SuppressWarnings({"unchecked", "rawtypes"})
    FlowFixture() {
        VariantConfig variant = Variants.defaultVariant;
        game = new CheckersGame(variant.rules, new PieceSides(), new CheckersPieceTypeSerializer(), variant.dimension);
        controller = new CheckersController(loggerFactory, game, new MoveResultBuilder.Builder());
        player = new SessionPlayer<>(holder, (com.rensalix.game.controller.GameController) controller);
        ResolvableValue<GameCallback> callback = new ResolvableValue<>();
        callback.resolve(new ResultRecorder());

        GameServices services = new LocalScores();
        EngineFactory<CheckersPieceMove> engines = new EngineFactory<>(loggerFactory, new CheckersDifficultyParams(variant),
                new EngineHolder<>(new BasicEngine<>()), new ScoredMoveGenerator(new CheckersEvaluator()), new CheckersMoveAdapter());
        MoveInput<CheckersPieceMove, MoveResult>[] input = new MoveInput[1];
        AiPlayer.AiPlayerFactory<CheckersPieceMove> ai = new AiPlayer.AiPlayerFactory<>(loggerFactory,
                Executors.newSingleThreadExecutor(), mainThread::add, () -> input[0], eventBus);
        com.rensalix.player.PlayerFactory aiPlayers = (side, gameId, engine) -> new AiPlayer(ai.logger, ai.executor,
                ai.callbackExecutor, ai.moveValidatorProvider, ai.eventBus, side, gameId, engine);
        PlayerFactory<CheckersPieceMove> players = new PlayerFactory<>(holder, engines,
                new NetworkPlayerDependencies(null, null, null, null, null), aiPlayers, player, services, new DefaultGameSetup());
        MatchRunner<CheckersPieceMove> runner = new MatchRunner<>(players, holder, player, timer, callback,
                new DefaultAIDifficultyRenderingConfigurator(), new ResolvableValue<>());
        PrefsFlagStore flags = new PrefsFlagStore(gameEventBus, PLATFORM);
        GameContext context = new GameContext(loggerFactory, services, new DefaultDepthPolicy(), flags, holder,
                new GameContext.JudgingConfig(), eventBus);
        endHandler = new GameEndHandler<>((com.rensalix.game.controller.GameController) controller, runner, context, timer, eventBus, holder);
        clock = new com.rensalix.session.GameClock<>(loggerFactory,
                new ExecutorScheduler(mainThread::add, Executors.newSingleThreadScheduledExecutor()), runner, endHandler,
                player, timer, game);
        CheckersMoveSerializer codec = new CheckersMoveSerializer(variant.dimension);
        GsonSerializer<TwoPlayerBoardGameState<Cell, Dimension, CheckersPieceMove>> serializer =
                new GsonSerializer<>(new TypeToken<TwoPlayerBoardGameState<Cell, Dimension, CheckersPieceMove>>() {});
        persistence = new GamePersistence<>(loggerFactory, holder, (com.rensalix.game.controller.GameController) controller, timer, serializer, codec);
        BlobStore blobs = new BlobStore(loggerFactory, gameEventBus, PLATFORM);
        stateStore = new StateStore<>(blobs, serializer);
        savedGames = new SavedGameStore(loggerFactory, gameEventBus, PLATFORM, blobs);
        PersistenceBundle<CheckersPieceType, Cell, Dimension, CheckersPieceMove> bundle =
                new PersistenceBundle<>(persistence, stateStore, () -> "title");
        turnManager = new TurnManager<>((com.rensalix.game.controller.GameController) controller, players, timer, runner, holder,
                bundle, endHandler, player, new NullMoveLog<>(), () -> input[0], eventBus);
        matchController = new GameMatchController<>(runner, eventBus);
        session = new GameSession<>(loggerFactory, (com.rensalix.game.controller.GameController) controller, stateStore, players,
                timer, persistence, turnManager, clock, holder, endHandler, matchController, codec, eventBus);
        moveInput = new MoveInput<>(turnManager, player, endHandler, (result, done) -> done.run(), timer, eventBus);
        input[0] = moveInput;
        // The application posts this once it is ready: the preference stores open on it.
        gameEventBus.post(new EmptyGameEvent());
    }

    /** Runs what the AI posted to the main thread, waiting for it at most 30 seconds. */
    void runOnMainThread() throws InterruptedException {
        Runnable task = mainThread.poll(30, TimeUnit.SECONDS);
        if (task == null) {
            throw new AssertionError("nothing was posted to the main thread");
        }
        task.run();
    }

    String position() {
        StringBuilder text = new StringBuilder();
        for (Cell cell : (Dimension) game.getBoard().getDimension()) {
            text.append(game.getBoard().getPiece(cell)).append(';');
        }
        return text.toString();
    }

    CheckersPieceMove firstLegalMove() {
        return game.getLegalMoves().get(0);
    }

    private final class ResultRecorder implements GameCallback {
        @Override public void onStart() { }
        @Override public void onStop() { }
        @Override public void onBoardResized(boolean changeOrientation, int width, int height) { }
        @Override public void onSideChanged(GameSide color, boolean animated) { }
        @Override public void onToggled(boolean toggled, boolean movePending) { }
        @Override public void onAiGameStarted(String computerColor, AIDifficulty computerDifficulty, Integer computerLevel,
                                              String humanColor, AIDifficulty humanDifficulty, Integer humanLevel) { }
        @Override public void onGameResult(GameResult gameResult, Integer examTimeMs) {
            shownResult = gameResult;
        }
    }

    private static final class LocalScores implements GameServices {
        private final java.util.Map<LeaderboardScope, Long> scores = new java.util.HashMap<>();
        @Override public boolean supportsLeaderboards() { return false; }
        @Override public boolean isSavedGamesSupported() { return false; }
        @Override public void showSavedGames(SnapshotRequest request) { }
        @Override public void startQuickMatch() { }
        @Override public void playOnline() { }
        @Override public void showInvitations() { }
        @Override public void rematch() { }
        @Override public void showLeaderboard(LeaderboardScope scope) { }
        @Override public void showAllLeaderboards() { }
        @Override public String getPlayerName() { return ""; }
        @Override public long getScore(LeaderboardScope scope) { return scores.getOrDefault(scope, 0L); }
        @Override public void submitScore(LeaderboardScope scope, long score) { scores.put(scope, score); }
    }
}
