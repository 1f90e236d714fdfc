package com.rensalix.services;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.games.Games;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.games.leaderboard.LeaderboardVariant;
import com.rensalix.event.Event;
import com.rensalix.event.GameEvent;
import com.rensalix.event.SimpleEventBus;
import com.rensalix.gamehelper.GameHelper;
import com.rensalix.gameservices.CloudScoreListener;
import com.rensalix.gameservices.ActivityResultTask;
import com.rensalix.gameservices.GameHelperStartTask;
import com.rensalix.gameservices.GameServicesFactory;
import com.rensalix.gameservices.GameServicesLeaderboard;
import com.rensalix.gameservices.GooglePlayGameServices;
import com.rensalix.gameservices.OnlineMatchManager;
import com.rensalix.gameservices.OnlineMatchManagerFactory;
import com.rensalix.gameservices.SavedGameData;
import com.rensalix.gameservices.SnapshotRequest;
import com.rensalix.gameservices.SnapshotManagerFactory;
import com.rensalix.gameservices.StaticLeaderboardProvider;
import com.rensalix.gameservices.leaderboard.LeaderboardConfig;
import com.rensalix.gameservices.leaderboard.LeaderboardRegistry;
import com.rensalix.gameservices.leaderboard.LeaderboardRegistryFactory;
import com.rensalix.gameservices.leaderboard.LeaderboardScope;
import com.rensalix.gameservices.leaderboard.ScoreStorageHolder;
import com.rensalix.gameservices.leaderboard.StorageFactoryHolder;
import com.rensalix.logging.DefaultLoggerFactory;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.player.GameStateListener;
import com.rensalix.player.OnlineMatch;
import com.rensalix.session.Refreshable;
import com.rensalix.task.TaskRunner;
import com.rensalix.u.observable.ResolvableValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

@RunWith(RobolectricTestRunner.class)
public class PlayGamesTest {

    /** One player's game services on GOOGLE, built as the component joins them, after the Activity's onStart. */
    private static final class Player {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final GameHelper gameHelper = new GameHelper(activity);
        final List<OnlineMatch> received = new ArrayList<>();
        final OnlineMatchManager matches;
        final GooglePlayGameServices services;

        Player() {
            LoggerFactory logs = new DefaultLoggerFactory();
            Executor mainThread = Runnable::run;
            TaskRunner tasks = new TaskRunner(logs, gameHelper);
            ResolvableValue<GameStateListener> game = new ResolvableValue<>();
            game.resolve((match, initial) -> received.add(match));
            ResolvableValue<Refreshable> profile = new ResolvableValue<>();
            profile.resolve(() -> { });
            StaticLeaderboardProvider ids = new StaticLeaderboardProvider(LeaderboardConfig.forKey("single"),
                    LeaderboardConfig.forKey("multi"));
            matches = (OnlineMatchManager) new OnlineMatchManagerFactory(() -> activity, () -> mainThread, () -> logs,
                    () -> gameHelper, () -> tasks, () -> game).get();
            LeaderboardRegistry registry = (LeaderboardRegistry) new LeaderboardRegistryFactory(
                    () -> new StorageFactoryHolder(config -> null),
                    () -> new ScoreStorageHolder(config -> new GameServicesLeaderboard(logs, gameHelper, tasks, config)),
                    () -> ids, () -> new CloudScoreListener(logs, profile)).get();
            services = (GooglePlayGameServices) new GameServicesFactory(() -> logs, () -> activity, () -> ids,
                    () -> mainThread, () -> gameHelper,
                    new SnapshotManagerFactory(() -> mainThread, () -> logs, () -> activity, () -> gameHelper),
                    SimpleEventBus<GameEvent>::new, () -> matches, SimpleEventBus<Event>::new, () -> tasks,
                    () -> registry).get();
            new GameHelperStartTask(services).run();
        }

        OnlineMatch lastReceived() {
            return received.get(received.size() - 1);
        }
    }

    @Test
    public void submittedScoreIsKeptAndItsLeaderboardShown() {
        Player player = new Player();

        player.services.submitScore(LeaderboardScope.SINGLE, 12);
        player.services.submitScore(LeaderboardScope.SINGLE, 9);

        assertEquals(12, Games.Leaderboards.loadCurrentPlayerLeaderboardScore(player.gameHelper.getApiClient(), "single",
                LeaderboardVariant.TIME_SPAN_ALL_TIME, LeaderboardVariant.COLLECTION_PUBLIC).await().getScore().getRawScore());
        player.services.showLeaderboard(LeaderboardScope.SINGLE);
        Intent shown = shadowOf(player.activity).getNextStartedActivityForResult().intent;
        assertEquals("single", shown.getStringExtra("com.google.android.gms.games.LEADERBOARD_ID"));
    }

    @Test
    public void turnTakenOnAMatchReachesTheOtherSide() {
        Player first = new Player();
        Player second = new Player();

        first.services.startQuickMatch();
        OnlineMatch started = first.lastReceived();
        assertNull(started.data);
        first.matches.onMove(started.withData(new byte[] {1, 2, 3}));

        second.services.startQuickMatch();
        OnlineMatch joined = second.lastReceived();
        assertEquals(started.gameId, joined.gameId);
        assertArrayEquals(new byte[] {1, 2, 3}, joined.data);

        second.matches.onMove(joined.withData(new byte[] {4, 5}));
        assertEquals(started.gameId, first.lastReceived().gameId);
        assertArrayEquals(new byte[] {4, 5}, first.lastReceived().data);
    }

    @Test
    public void savedGamesAreWrittenAndReadThroughSnapshots() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Player player = new Player();
        List<SavedGameData> loaded = new ArrayList<>();
        boolean[] saved = {false};

        player.services.showSavedGames(new SnapshotRequest(new SavedGameData("Move 12", new byte[] {7, 8}, null),
                () -> saved[0] = true, loaded::add, false));
        assertEquals(9009, shadowOf(player.activity).getNextStartedActivityForResult().requestCode);
        new ActivityResultTask(player.services, 9009, Activity.RESULT_OK,
                new Intent().putExtra("com.google.android.gms.games.SNAPSHOT_NEW", true)).run();
        assertTrue(saved[0]);

        // a game saved on another device, then picked in the Play Games screen
        Snapshot other = Games.Snapshots.open(player.gameHelper.getApiClient(), "tablet", true).await().getSnapshot();
        other.getSnapshotContents().writeBytes(new byte[] {3, 4});
        Games.Snapshots.commitAndClose(player.gameHelper.getApiClient(), other,
                new SnapshotMetadataChange.Builder().setDescription("Move 30").build());
        player.services.showSavedGames(new SnapshotRequest(null, null, loaded::add, true));
        new ActivityResultTask(player.services, 9009, Activity.RESULT_OK, new Intent().putExtra(
                "com.google.android.gms.games.SNAPSHOT_METADATA", other.getMetadata())).run();
        assertEquals("Move 30", loaded.get(0).title);
        assertArrayEquals(new byte[] {3, 4}, loaded.get(0).data);
    }
}
