package com.rensalix.services;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.rensalix.buildtools.GoogleGameServicesType;
import com.rensalix.buildtools.PlatformGame;
import com.rensalix.event.EmptyGameEvent;
import com.rensalix.event.Event;
import com.rensalix.event.GameEvent;
import com.rensalix.event.SimpleEventBus;
import com.rensalix.gameservices.CloudScoreListener;
import com.rensalix.gameservices.GameServices;
import com.rensalix.gameservices.OfflineGameServices;
import com.rensalix.gameservices.StaticLeaderboardProvider;
import com.rensalix.gameservices.leaderboard.LeaderboardConfig;
import com.rensalix.gameservices.leaderboard.LeaderboardRegistry;
import com.rensalix.gameservices.leaderboard.LeaderboardRegistryFactory;
import com.rensalix.gameservices.leaderboard.LeaderboardScope;
import com.rensalix.gameservices.leaderboard.PreferencesLeaderboardStorage;
import com.rensalix.gameservices.leaderboard.ScoreStorageHolder;
import com.rensalix.gameservices.leaderboard.StorageFactoryHolder;
import com.rensalix.logging.DefaultLoggerFactory;
import com.rensalix.platform.AppPlatform;
import com.rensalix.testing.HeadlessRunner;
import com.rensalix.u.observable.ResolvableValue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class OfflineScoresTest {
    private static HeadlessApplication application;

    @BeforeClass
    public static void startGdx() {
        application = HeadlessRunner.start(new ApplicationAdapter() { });
    }

    @AfterClass
    public static void stopGdx() {
        application.exit();
    }

    /** Builds the offline services as the program does on a platform without Play Games, and starts them. */
    private static GameServices startOfflineServices() {
        SimpleEventBus<GameEvent> gameEvents = new SimpleEventBus<>();
        PreferencesLeaderboardStorage preferences = new PreferencesLeaderboardStorage(gameEvents,
                new PlatformGame(AppPlatform.OSX, GoogleGameServicesType.CHECKERS_INTL));
        ResolvableValue<com.rensalix.session.Refreshable> profile = new ResolvableValue<>();
        LeaderboardRegistry registry = (LeaderboardRegistry) new LeaderboardRegistryFactory(
                () -> new StorageFactoryHolder(config -> preferences),
                () -> new ScoreStorageHolder(config -> null),
                () -> new StaticLeaderboardProvider(LeaderboardConfig.forKey("single"), LeaderboardConfig.forKey("multi")),
                () -> new CloudScoreListener(new DefaultLoggerFactory(), profile)).get();
        GameServices services = new OfflineGameServices(registry, gameEvents, new SimpleEventBus<Event>());
        gameEvents.postSticky(new EmptyGameEvent());
        // the profile screen that shows the loaded score comes after the scores are loaded
        profile.resolve(() -> { });
        return services;
    }

    @Test
    public void winAgainstTheComputerRaisesTheStoredBestScoreKeptAcrossStarts() {
        GameServices services = startOfflineServices();
        long before = services.getScore(LeaderboardScope.SINGLE);

        // what GameContext does when the human beats the computer
        services.submitScore(LeaderboardScope.SINGLE, services.getScore(LeaderboardScope.SINGLE) + 3);
        assertEquals(before + 3, services.getScore(LeaderboardScope.SINGLE));

        GameServices restarted = startOfflineServices();
        assertEquals(before + 3, restarted.getScore(LeaderboardScope.SINGLE));
        restarted.submitScore(LeaderboardScope.SINGLE, restarted.getScore(LeaderboardScope.SINGLE) + 2);
        assertEquals(before + 5, startOfflineServices().getScore(LeaderboardScope.SINGLE));
    }
}
