/*
 * Drives the Android launcher activity end to end under Robolectric. Each test builds and starts
 * the activity, waits until the splash screen is gone on the headless libGDX backend, then acts
 * through menu buttons, board taps and answered activity results. It then checks intents, dialogs,
 * bus events, Play Games data and analytics hits. Events from the component's bus go into a shared
 * list that the idle helper polls, because background work reports only after the main looper
 * runs. The nested Rival class is a second Play Games client that builds moves with the program's
 * own rules, serializer and move codec, so turns pass both ways through the same match data.
 */
package com.rensalix.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import app.json.GsonSerializer;
import app.rating.GameEntry;
import app.rating.PlatformGames;
import app.rating.StoreRatingLauncherFactory;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchUpdateReceivedListener;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.google.android.gms.games.leaderboard.LeaderboardVariant;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.common.io.ByteStreams;
import com.google.common.reflect.TypeToken;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rensalix.ai.DefaultDepthPolicy;
import com.rensalix.app.GameApplication;
import com.rensalix.application.CheckersComponent;
import com.rensalix.assets.AssetCopier;
import com.rensalix.checkers.CheckersMoveSerializer;
import com.rensalix.checkers.controller.CheckersController;
import com.rensalix.checkers.game.CheckersGame;
import com.rensalix.checkers.pieces.CheckersPieceTypeSerializer;
import com.rensalix.checkers.variant.VariantConfig;
import com.rensalix.checkers.variant.Variants;
import com.rensalix.checkersnl.AndroidLauncher;
import com.rensalix.checkersnl.R;
import com.rensalix.contract.BoardProvider;
import com.rensalix.event.Event;
import com.rensalix.event.GameExceptionEvent;
import com.rensalix.event.GameLoadedEvent;
import com.rensalix.event.GameSavedEvent;
import com.rensalix.event.HouseAdsClickedEvent;
import com.rensalix.event.NewOnlineGameEvent;
import com.rensalix.event.NewProgressScoreEvent;
import com.rensalix.font.symbols.FontAwesomeSymbols;
import com.rensalix.game.controller.GameController;
import com.rensalix.gameservices.ScreenshotImage;
import com.rensalix.holder.TagList;
import com.rensalix.locale.LocaleModule;
import com.rensalix.locale.SupportedPlatformLocalesProvider;
import com.rensalix.logging.DefaultLoggerFactory;
import com.rensalix.movecodec.MoveCodec;
import com.rensalix.piece.PieceSides;
import com.rensalix.platform.AppPlatform;
import com.rensalix.provider.MoveResultBuilder;
import com.rensalix.score.DefaultThresholdScorer;
import com.rensalix.score.PlayerLevel;
import com.rensalix.screen.BoardMainScreen;
import com.rensalix.screen.LeaderboardScreen;
import com.rensalix.screen.MoreAppsScreen;
import com.rensalix.screen.ProfileScreen;
import com.rensalix.screen.SplashScreen;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.checkers.referee.CheckersPieceMoveExtra;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.session.SessionContext;
import com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile;
import com.rensalix.stage.BoardStageScreen;
import com.rensalix.testing.HeadlessRunner;
import com.rensalix.testing.Program;
import com.rensalix.texture.PieceImage;
import com.rensalix.ui.PackageCheckerProvider;
import com.rensalix.ui.PromotionDialog;
import com.rensalix.ui.PromotionDialogProvider;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/** The Android start (platform GOOGLE) under Robolectric; the game runs on the headless backend. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAndroidApplication.class)
public class AndroidLauncherTest {

  private ActivityController<AndroidLauncher> controller;
  private AndroidLauncher activity;
  private CheckersComponent component;
  private BoardStageScreen<?, ?, ?, ?> screen;
  /**
   * The bus subscriber appends to this list while idle conditions stream over it, so a
   * copy-on-write list gives each stream a stable snapshot.
   */
  private final List<Event> events = new CopyOnWriteArrayList<>();

  @Before
  public void start() {
    // setup() takes the activity through create, start and resume, so the game has been created
    // before the fields below are read.
    controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
    activity = controller.get();
    // The component sits in a private field of the activity, so it is read by reflection; its
    // events, game services and analytics are used across the tests.
    component = ReflectionHelpers.getField(activity, "component");
    screen = Program.screen((GameApplication<?, ?, ?, ?>) activity.getApplicationListener());
    // Subscribed before the splash wait so that events posted while the game starts are captured
    // as well.
    component.getEvents().subscribe(events::add);
    SplashScreen splash = Program.find(screen.getRoot(), SplashScreen.class).get(0);
    // At most 600 headless frames. If the splash is still visible after that, start returns anyway
    // and the tests go on from a screen that may not be the board.
    for (int frame = 0; frame < 600 && splash.isVisible(); frame++) {
      HeadlessRunner.frames(1);
    }
  }

  @After
  public void stop() {
    // Runs the lifecycle down in order; each test then builds a new activity in start.
    controller.pause().stop().destroy();
  }

  @Test
  public void startShowsTheBoardInItsStartingPosition() {
    assertTrue(Program.find(screen.getRoot(), BoardMainScreen.class).get(0).isVisible());
    assertFalse(Program.find(screen.getRoot(), SplashScreen.class).get(0).isVisible());
    // Expects 40 piece images found under the root for the starting position.
    assertEquals(40, Program.find(screen.getRoot(), PieceImage.class).size());
  }

  @Test
  public void shareOpensTheChooserWithTheAppName() {
    openSettingsAndClick(FontAwesomeSymbols.SHARE);
    Intent chooser = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    // The chooser wraps the real send intent as its EXTRA_INTENT, so the subject is read from that
    // inner intent.
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals(activity.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
  }

  @Test
  public void rateOpensTheMarketListing() {
    openSettingsAndClick(FontAwesomeSymbols.RATE);
    Intent rate = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, rate.getAction());
    // Only the prefix is checked, so anything after the package id in the URI is accepted.
    assertTrue(rate.getDataString(), rate.getDataString().startsWith("market://details?id=com.rensalix.checkersnl"));
  }

  @Test
  public void moreAppsFromTheProfileListsTheCatalogsGamesAndTheChosenOneOpensItsMarketListing() {
    // Builds the catalog the same way the app is expected to, from the locale provider with a
    // null-returning supplier, and takes the entries for the Google platform.
    List<GameEntry> games = ((PlatformGames) new SupportedPlatformLocalesProvider(new LocaleModule(), () -> null).get())
        .getGames(AppPlatform.GOOGLE);
    // The account symbol opens the profile, and the gamepad symbol on it opens the more-apps list.
    openSettingsAndClick(FontAwesomeSymbols.ACCOUNT, FontAwesomeSymbols.GAMEPAD);
    MoreAppsScreen moreApps = Program.find(screen.getRoot(), MoreAppsScreen.class).get(0);
    for (GameEntry game : games) {
      // The game name is the failure message, so a missing entry names itself.
      assertNotNull(game.name, findText(moreApps, game.name));
    }
    // Uses the second catalog entry, so the catalog needs at least two games or get(1) throws.
    HeadlessRunner.run(() -> click(games.get(1).name));
    // The listing URI carries an url-encoded referrer that marks the visit as coming from the
    // more-games ads.
    assertEquals("market://details?id=" + games.get(1).packageName + "&referrer=utm_source%3DmoreGamesAds",
        shadowOf(activity).getNextStartedActivity().getDataString());
  }

  @Test
  public void backOnTheMainScreenExitsThroughTheInterstitial() {
    // The back key goes straight to the screen's key handler, not through Android's back dispatch.
    HeadlessRunner.run(() -> screen.keyDown(Input.Keys.BACK));
    // The interstitial is posted to the main looper, so it appears only after the looper has run.
    shadowOf(Looper.getMainLooper()).idle();
    Dialog interstitial = ShadowDialog.getLatestDialog();
    assertNotNull(interstitial);
    // Exiting waits for the interstitial: the activity is not finishing while the dialog is open,
    // and is finishing only after it has been dismissed and the looper has run.
    assertFalse(activity.isFinishing());
    interstitial.dismiss();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void signedInAtStartAndAWinAgainstTheComputerIsSubmittedToTheLeaderboardShown() {
    GoogleApiClient player = component.getGameServices().gameHelper.getApiClient();
    // The player must already be signed in when start returns; nothing in this test signs in.
    assertTrue(component.getGameServices().gameHelper.isSignedIn());

    // a game against the computer, one move from the human's win, comes from the cloud saves
    List<CheckersPieceMove> moves = Rival.gameWonByTheFirstSideWithTheLastMove();
    // The generator's last move is the single step that leaves the second side no move, so it is
    // held back for the player to make on the board.
    CheckersPieceMove win = moves.remove(moves.size() - 1);
    MoveCodec.EncodedMoves<CheckersPieceMove> encoded = Rival.encode(moves);
    // Saved as a one-player game against the expert level with the first side human, equal time on
    // both sides, and the id also used as the snapshot name.
    loadSnapshot("won", Rival.SERIALIZER.serialize(new TwoPlayerBoardGameState<>(
        TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.EXPERT, TimeConstraints.TIME_5),
        TwoPlayerImmutableTimeProfile.create(300, 300), Rival.VARIANT.dimension, encoded.moves, "won", encoded.encoded)));
    idle(() -> events.stream().anyMatch(event -> event instanceof GameLoadedEvent));

    // One tap selects the piece on the from cell, and the second taps the target cell, as a player
    // would.
    Program.tap(screen, win.getFromCell());
    Program.tap(screen, win.getToCell());
    // The winning move ends the game; a score event is what signals that progress was recorded.
    idle(() -> events.stream().anyMatch(event -> event instanceof NewProgressScoreEvent));

    openSettingsAndClick(FontAwesomeSymbols.TROPHY);
    // The leaderboard opens through an activity for result, which may start only after background
    // work, so the test idles until it is there.
    idle(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
    Intent leaderboard = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertEquals("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES", leaderboard.getAction());
    String leaderboardId = leaderboard.getStringExtra("com.google.android.gms.games.LEADERBOARD_ID");
    // The score submission is asynchronous, so the test polls the leaderboard until the player has
    // a score.
    idle(() -> Games.Leaderboards.loadCurrentPlayerLeaderboardScore(player, leaderboardId,
        LeaderboardVariant.TIME_SPAN_ALL_TIME, LeaderboardVariant.COLLECTION_PUBLIC).await().getScore() != null);
    assertTrue(Games.Leaderboards.loadCurrentPlayerLeaderboardScore(player, leaderboardId,
        LeaderboardVariant.TIME_SPAN_ALL_TIME, LeaderboardVariant.COLLECTION_PUBLIC).await().getScore().getRawScore() > 0);
    // the Leaderboard screen's top row offers the social toggle next to back
    LeaderboardScreen board = Program.find(screen.getRoot(), LeaderboardScreen.class).get(0);
    // A button is found by its text being exactly the social symbol's string.
    assertTrue(Program.find(board, TextButton.class).stream()
        .anyMatch(button -> FontAwesomeSymbols.SOCIAL.toString().equals(button.getText().toString())));

    // the Profile shows the signed-in player's name, and the level and EXP the score table gives for the points won
    openSettingsAndClick(FontAwesomeSymbols.ACCOUNT);
    ProfileScreen profile = Program.find(screen.getRoot(), ProfileScreen.class).get(0);
    // The test expects the points for beating the computer to equal the depth the policy returns
    // for EXPERT. A depth of 4, for example, would give a label of 4 / N, where N is scoreFor of
    // the level that 4 points reach.
    long won = new DefaultDepthPolicy().getDepth(AIDifficulty.EXPERT);
    PlayerLevel level = new DefaultThresholdScorer().levelFor(won);
    assertEquals(Games.Players.getCurrentPlayer(player).getDisplayName(), profile.nameLabel.getText().toString());
    assertEquals(level.title, profile.levelLabel.getText().toString());
    assertEquals(won + " / " + new DefaultThresholdScorer().scoreFor(level), profile.expLabel.getText().toString());
  }

  @Test
  public void gameSavedToAndLoadedFromPlayGamesSnapshots() {
    SessionContext<?, ?, ?, ?> session = Program.session(screen);
    // The first legal move of the starting position is played by tapping, as in the win test.
    CheckersPieceMove move = Program.model(session).getLegalMoves().get(0);
    Program.tap(screen, move.getFromCell());
    Program.tap(screen, move.getToCell());
    // Waits for two history entries, so that both moves are on the board before the position is
    // captured.
    idle(() -> Program.model(session).getHistory().size() == 2);
    String saved = Program.position(session);
    // Saving opens the snapshot picker as an activity for result; 9009 is the request code the
    // screen is expected to use.
    HeadlessRunner.run(screen::saveGameToSlot);
    ShadowActivity.IntentForResult select = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(9009, select.requestCode);
    // Answers the picker as if the player chose a new snapshot.
    shadowOf(activity).receiveResult(select.intent, Activity.RESULT_OK,
        new Intent().putExtra("com.google.android.gms.games.SNAPSHOT_NEW", true));
    idle(() -> events.stream().anyMatch(event -> event instanceof GameSavedEvent));
    // The description is written when the snapshot is committed, so a description that is still
    // null means the save has not finished.
    idle(() -> savedSnapshot() != null && savedSnapshot().getDescription() != null);
    SnapshotMetadata snapshot = savedSnapshot();
    HeadlessRunner.run(screen::restartGame);
    // Restarting must change the position, or the equality after loading would prove nothing.
    assertNotEquals(saved, Program.position(session));

    HeadlessRunner.run(screen::loadGameFromSlot);
    select = shadowOf(activity).getNextStartedActivityForResult();
    // Answers the load picker with the metadata of the snapshot saved above.
    shadowOf(activity).receiveResult(select.intent, Activity.RESULT_OK,
        new Intent().putExtra("com.google.android.gms.games.SNAPSHOT_METADATA", snapshot));
    // Checked at once after the result: the progress dialog must already be showing while the load
    // runs in the background.
    assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    idle(() -> events.stream().anyMatch(event -> event instanceof GameLoadedEvent));
    idle(() -> !ShadowDialog.getLatestDialog().isShowing());
    assertEquals(saved, Program.position(session));
    // the snapshot read is closed again
    Set<String> opened = ReflectionHelpers.getField(Games.Snapshots, "opened");
    // The opened set of Games.Snapshots is keyed by player id, a slash and the snapshot's unique
    // name; the key must be gone once loading has finished.
    assertFalse(opened.contains(component.getGameServices().gameHelper.getApiClient().getPlayerId() + "/" + snapshot.getUniqueName()));
  }

  @Test
  public void screenshotIsEncodedAsASnapshotCover() {
    // A 64 by 96 pixmap must come out as a 320 by 480 cover. Both sides grow five times, so the
    // 2:3 shape is kept.
    byte[] png = new ScreenshotImage(new Pixmap(64, 96, Pixmap.Format.RGBA8888)).toPngBytes();
    Pixmap cover = new Pixmap(png, 0, png.length);
    assertEquals(320, cover.getWidth());
    assertEquals(480, cover.getHeight());
  }

  @Test
  public void assetCopierReportsAMissingAssetAndCopiesTheRest() throws IOException {
    // One name has no asset and one has. The present one must still be copied into the app's files
    // even though the missing one comes first.
    AssetCopier.copyAssets(activity, new TagList(Arrays.asList("missing.png", "Black.png")));

    // Compares the copy byte for byte with the packaged asset; try-with-resources closes both
    // streams even when the comparison fails.
    try (InputStream asset = activity.getAssets().open("Black.png"); InputStream copy = activity.openFileInput("Black.png")) {
      assertArrayEquals(ByteStreams.toByteArray(asset), ByteStreams.toByteArray(copy));
    }
    // The missing asset must be reported as an error under the Asset tag with its name in the
    // message.
    assertTrue(ShadowLog.getLogsForTag("Asset").stream()
        .anyMatch(log -> log.type == Log.ERROR && log.msg.contains("missing.png")));
  }

  @Test
  public void analyticsRecordScreensEventsAndExceptions() {
    // The analytics tracker is private, so it is read by reflection to inspect the hits it sent.
    Tracker tracker = ReflectionHelpers.getField(component.getAnalytics(), "tracker");
    openSettingsAndClick(FontAwesomeSymbols.RATE);
    // An empty JSON object as a game state must fail to load and be reported as a
    // GameExceptionEvent.
    loadSnapshot("broken", "{}".getBytes());
    idle(() -> events.stream().anyMatch(event -> event instanceof GameExceptionEvent));
    // Safe to get() because the idle above asserted that such an event exists.
    Exception failure = events.stream().filter(GameExceptionEvent.class::isInstance)
        .map(event -> ((GameExceptionEvent) event).exception).findFirst().get();

    List<Map<String, String>> hits = tracker.getSentHits();
    // Measurement keys: &t is the hit type, &cd the screen name, &ec the event category and &ea
    // the event action. Opening the menu must send a Menu screen view.
    assertTrue(hits.stream().anyMatch(hit -> "screenview".equals(hit.get("&t")) && "Menu".equals(hit.get("&cd"))));
    assertTrue(FirebaseAnalytics.getInstance(activity).getScreens().contains("Menu"));
    assertTrue(hits.stream().anyMatch(hit -> "ui_events".equals(hit.get("&ec")) && "rate_click".equals(hit.get("&ea"))));
    assertTrue(hits.stream().anyMatch(hit -> "exception".equals(hit.get("&t"))));
    // The exact exception from the event must also reach Crashlytics, checked by identity through
    // contains.
    assertTrue(Crashlytics.getLoggedExceptions().contains(failure));
  }

  @Test
  public void promotionDialogShowsItsTextsAndItsPositiveButtonOpensTheStoreListing() {
    // Wires the dialog from providers: a store-rating launcher for this activity with a promotion
    // source, the component's bus, a package checker, and Gdx.app.postRunnable as the way to post
    // work.
    PromotionDialog.DialogDependencies deps = new PromotionDialogProvider(
        new StoreRatingLauncherFactory(() -> activity, () -> "promotion")::get, component::getEvents,
        new PackageCheckerProvider(() -> activity)::get, () -> Gdx.app::postRunnable).get();
    // Title, positive text, negative text and the package of the promoted app, in that order.
    PromotionDialog dialog = new PromotionDialog(activity,
        new PromotionDialog.DialogConfig(deps, activity, "Schaken", "Installeren", "Later", "com.rensalix.chessnl"));
    dialog.show();

    assertEquals("Schaken", ((TextView) dialog.findViewById(R.id.dialog_rating_title)).getText().toString());
    TextView positive = dialog.findViewById(R.id.dialog_rating_button_positive);
    assertEquals("Installeren", positive.getText().toString());
    assertEquals(0xFFFF4081, positive.getCurrentTextColor());
    // The negative button stays hidden even though a negative text was given.
    assertEquals(View.GONE, dialog.findViewById(R.id.dialog_rating_button_negative).getVisibility());

    // The positive click must close the dialog and open the promoted app's listing, with this
    // app's package, dots replaced by underscores, as the referrer.
    positive.performClick();
    assertFalse(dialog.isShowing());
    assertEquals("market://details?id=com.rensalix.chessnl&referrer=utm_source%3Dcom_rensalix_checkersnl",
        shadowOf(activity).getNextStartedActivity().getDataString());
    // The click event can be posted later than the click, so the test idles for it.
    idle(() -> events.stream().anyMatch(event -> event instanceof HouseAdsClickedEvent));
  }

  @Test
  public void onlineMatchWithAnInvitedPlayer() {
    // Created first so its update listener is registered before the match exists and sees every
    // later update.
    Rival rival = new Rival(activity);

    // a new match with an invited player
    HeadlessRunner.run(() -> {
      screen.openOnlineMenu();
      screen.playOnline();
    });
    ShadowActivity.IntentForResult select = shadowOf(activity).getNextStartedActivityForResult();
    // Playing online opens the player picker; 9022 is its expected request code, answered with the
    // rival's id as the only invited player.
    assertEquals(9022, select.requestCode);
    shadowOf(activity).receiveResult(select.intent, Activity.RESULT_OK,
        new Intent().putStringArrayListExtra("players", new ArrayList<>(Arrays.asList(Rival.ID))));
    idle(() -> events.stream().anyMatch(event -> event instanceof NewOnlineGameEvent));

    // a move on the board sends the turn
    CheckersPieceMove move = Rival.firstLegalMove(new ArrayList<>());
    Program.tap(screen, move.getFromCell());
    Program.tap(screen, move.getToCell());
    // The rival's copy of the match gets data only after this player's turn has been sent.
    idle(() -> rival.last() != null && rival.last().getData() != null);
    TurnBasedMatch match = rival.last();
    // The sent data must decode, with the rival's codec, to exactly the one move that was tapped.
    assertEquals(Arrays.asList(move), rival.moves(match));

    // the rival's turn comes in and is played on the board
    CheckersPieceMove reply = rival.takeTurn(match, component.getGameServices().gameHelper.getApiClient().getPlayerId());
    // The board display is private in the screen's context, so it is read by reflection in two
    // steps.
    BoardProvider<?, Cell, ?> board = ReflectionHelpers.getField(ReflectionHelpers.getField(screen, "context"), "boardDisplay");
    // The reply counts as played once its from cell is empty and its to cell is occupied.
    idle(() -> board.getBoard().getPiece(reply.getFromCell()) == null && board.getBoard().getPiece(reply.getToCell()) != null);

    // surrender finishes the match with a result; then a rematch
    HeadlessRunner.run(screen::resign);
    // Resigning must finish the match as seen from the rival's side.
    idle(() -> rival.last().getStatus() == TurnBasedMatch.MATCH_STATUS_COMPLETE);
    HeadlessRunner.run(screen::rematch);
    // A rematch creates a new match, and the rival sees it under a different id.
    idle(() -> !rival.last().getMatchId().equals(match.getMatchId()));
    // In the rematch's starting position the reply's target cell is empty again.
    idle(() -> board.getBoard().getPiece(reply.getToCell()) == null);

    // the finished match chosen from the current games is shown again
    HeadlessRunner.run(() -> {
      screen.openOnlineMenu();
      screen.openMatchInvitations();
    });
    select = shadowOf(activity).getNextStartedActivityForResult();
    // Opening the invitations shows the matches picker, with 9029 as its expected request code.
    assertEquals(9029, select.requestCode);
    GoogleApiClient player = component.getGameServices().gameHelper.getApiClient();
    // Answers the picker with the finished match loaded again by id, so the result carries its
    // final data.
    shadowOf(activity).receiveResult(select.intent, Activity.RESULT_OK, new Intent().putExtra("turn_based_match",
        Games.TurnBasedMultiplayer.loadMatch(player, match.getMatchId()).await().getMatch()));
    // Showing that match again must bring back the position after the reply.
    idle(() -> board.getBoard().getPiece(reply.getFromCell()) == null && board.getBoard().getPiece(reply.getToCell()) != null);
  }

  @Test
  public void quickGameFromTheOnlineMenuStartsAnAutoMatchedOnlineGame() {
    // The online menu items are found by these exact strings, not by symbols.
    openSettingsAndClick("Play Online", "Quick Game");
    // the new match has one auto-match slot open, and the board shows the online game's surrender button
    idle(() -> events.stream().anyMatch(event -> event instanceof NewOnlineGameEvent && ((NewOnlineGameEvent) event).gameId == 1));
    idle(() -> findText(screen.getRoot(), FontAwesomeSymbols.SURRENDER.toString()) != null);
  }

  /** The other player's device: its own Play Games client, with the program's rules, state serializer and move codec. */
  private static final class Rival {
    static final String ID = "rival";
    /**
     * The program's move codec and rule checks here are all tied to the international variant and
     * its dimension.
     */
    static final VariantConfig VARIANT = Variants.internationalVariant;

    final GoogleApiClient client;
    /**
     * Every match update the rival receives, in arrival order; the listener appends to it while
     * test conditions read it.
     */
    final List<TurnBasedMatch> seen = new CopyOnWriteArrayList<>();
    static final GsonSerializer<TwoPlayerBoardGameState<Cell, Dimension, CheckersPieceMove>> SERIALIZER =
        new GsonSerializer<>(new TypeToken<TwoPlayerBoardGameState<Cell, Dimension, CheckersPieceMove>>() { });
    static final CheckersMoveSerializer CODEC = new CheckersMoveSerializer(VARIANT.dimension);

    Rival(Context context) {
      // Connects as the rival's own account, separate from the signed-in player's client.
      client = new GoogleApiClient.Builder(context, null, null).setAccountName(ID).build();
      client.connect();
      Games.TurnBasedMultiplayer.registerMatchUpdateListener(client, new OnTurnBasedMatchUpdateReceivedListener() {
        @Override
        public void onTurnBasedMatchReceived(TurnBasedMatch match) {
          seen.add(match);
        }

        @Override
        public void onTurnBasedMatchRemoved(String matchId) {
        }
      });
    }

    TurnBasedMatch last() {
      // Null until the first update arrives, so conditions check last() for null before using it.
      return seen.isEmpty() ? null : seen.get(seen.size() - 1);
    }

    @SuppressWarnings("unchecked")
    List<CheckersPieceMove> moves(TurnBasedMatch match) {
      TwoPlayerBoardGameState<Cell, Dimension, CheckersPieceMove> state = SERIALIZER.deserialize(match.getData());
      // The raw casts bridge the codec's generic signature. The fresh ArrayList is mutable, so
      // takeTurn can append the reply.
      return new ArrayList<>((List) CODEC.decode((List) state.getMoves(), state.getExtraMovesInfo()));
    }

    /** Plays the first legal move after the match's moves and hands the turn to the given player. */
    @SuppressWarnings("unchecked")
    CheckersPieceMove takeTurn(TurnBasedMatch match, String nextPlayerId) {
      // The settings, time profile, dimension and game id are carried over from the received
      // state; only the moves and their extra info are replaced.
      TwoPlayerBoardGameState<Cell, Dimension, CheckersPieceMove> state = SERIALIZER.deserialize(match.getData());
      List<CheckersPieceMove> moves = moves(match);
      CheckersPieceMove reply = firstLegalMove(moves);
      moves.add(reply);
      // The whole list, including the reply, is encoded again, because the moves and their extra
      // info are stored as one encoded pair.
      MoveCodec.EncodedMoves<CheckersPieceMove> encoded = encode(moves);
      Games.TurnBasedMultiplayer.takeTurn(client, match.getMatchId(), SERIALIZER.serialize(new TwoPlayerBoardGameState<>(
          state.getGameSettings(), state.getTimeProfile(), state.getDimension(), encoded.moves, state.getGameId(),
          encoded.encoded)), match.getParticipantId(nextPlayerId));
      return reply;
    }

    @SuppressWarnings("unchecked")
    static MoveCodec.EncodedMoves<CheckersPieceMove> encode(List<CheckersPieceMove> moves) {
      // The cast through Object is needed because the codec's return type is not directly castable
      // to this generic type.
      return (MoveCodec.EncodedMoves<CheckersPieceMove>) (Object) CODEC.encode((List) moves);
    }

    static CheckersPieceMove firstLegalMove(List<CheckersPieceMove> moves) {
      CheckersGame game = new CheckersGame(VARIANT.rules, new PieceSides(), new CheckersPieceTypeSerializer(), VARIANT.dimension);
      // Loading must succeed, or the move list is not a legal game by these rules; an empty list
      // gives the opening position.
      assertTrue(controller(game).loadGame(VARIANT.dimension, moves));
      return game.getLegalMoves().get(0);
    }

    /**
     * A game by the rules in which the second side hands the first its pieces, ending with the first side's
     * single-step move that leaves the second side no move.
     */
    @SuppressWarnings("unchecked")
    static List<CheckersPieceMove> gameWonByTheFirstSideWithTheLastMove() {
      // The fixed seed makes the search repeat exactly on every run. Up to 50 games are tried,
      // each up to 400 plies.
      Random random = new Random(0);
      for (int attempt = 0; attempt < 50; attempt++) {
        CheckersGame game = new CheckersGame(VARIANT.rules, new PieceSides(), new CheckersPieceTypeSerializer(), VARIANT.dimension);
        GameController<?, Cell, Dimension, CheckersPieceMove> controller = controller(game);
        controller.loadGame(VARIANT.dimension, new ArrayList<>());
        List<CheckersPieceMove> moves = new ArrayList<>();
        // Stops when the side to move has no legal move, or after 400 plies; then the next attempt
        // starts.
        for (int ply = 0; ply < 400 && !game.getLegalMoves().isEmpty(); ply++) {
          List<CheckersPieceMove> legal = game.getLegalMoves();
          List<CheckersPieceMove> preferred = new ArrayList<>();
          for (CheckersPieceMove move : legal) {
            // Each candidate is tried on the live game and undone, so the position is unchanged
            // after the scan.
            controller.tryMove(move);
            boolean wins = game.getLegalMoves().isEmpty();
            boolean handsACapture = game.getLegalMoves().stream()
                .anyMatch(reply -> ((CheckersPieceMoveExtra) reply).isCaptureMove());
            controller.undo();
            // Even plies belong to the first side. Only a win by a single step with no
            // intermediate cells is accepted; a capture that wins is played out like any other
            // move.
            if (ply % 2 == 0 && wins && move.getIntermediateCells().isEmpty()) {
              moves.add(move);
              return moves;
            }
            // On the second side's plies, moves that give the first side a capture are preferred,
            // so the first side gains pieces.
            if (ply % 2 == 1 && handsACapture) {
              preferred.add(move);
            }
          }
          // A random pick from the preferred moves when there are any, otherwise from all legal
          // moves. With three preferred moves, nextInt(3) picks index 0, 1 or 2.
          CheckersPieceMove move = (preferred.isEmpty() ? legal : preferred).get(
              random.nextInt((preferred.isEmpty() ? legal : preferred).size()));
          controller.tryMove(move);
          moves.add(move);
        }
      }
      // Reached only if none of the 50 games ended in an accepted single-step win.
      throw new AssertionError("no won game found");
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static GameController<?, Cell, Dimension, CheckersPieceMove> controller(CheckersGame game) {
      // The raw cast widens the controller to the generic type the helpers use.
      return (GameController) new CheckersController(new DefaultLoggerFactory(), game, new MoveResultBuilder.Builder());
    }
  }

  /** Saves the bytes as a snapshot of the signed-in player's, then loads it as the one picked in Play Games. */
  private void loadSnapshot(String name, byte[] data) {
    GoogleApiClient player = component.getGameServices().gameHelper.getApiClient();
    // Opens the named snapshot for the signed-in player, creating it if missing, and blocks on
    // await.
    Snapshot snapshot = Games.Snapshots.open(player, name, true).await().getSnapshot();
    snapshot.getSnapshotContents().writeBytes(data);
    // The description is set to the name, which is what savedSnapshot's callers wait for.
    Games.Snapshots.commitAndClose(player, snapshot, new SnapshotMetadataChange.Builder().setDescription(name).build());
    HeadlessRunner.run(screen::loadGameFromSlot);
    // Answers the load picker that loadGameFromSlot started with this snapshot's metadata.
    shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
        new Intent().putExtra("com.google.android.gms.games.SNAPSHOT_METADATA", snapshot.getMetadata()));
  }

  /** The snapshot this player saved, from the Play Games stand-in. */
  private SnapshotMetadata savedSnapshot() {
    // Metadata is kept in a map keyed by player id, a slash and the name, read here by reflection.
    Map<String, SnapshotMetadata> saved = ReflectionHelpers.getField(Games.Snapshots, "metadata");
    String player = component.getGameServices().gameHelper.getApiClient().getPlayerId() + "/";
    synchronized (Games.Snapshots) {
      // Returns the first entry with this player's prefix, or null if there is none; with several
      // snapshots, the map's iteration order decides. The stream runs while holding the monitor of
      // Games.Snapshots.
      return saved.entrySet().stream().filter(entry -> entry.getKey().startsWith(player))
          .map(Map.Entry::getValue).findFirst().orElse(null);
    }
  }

  /** Runs the main looper until the condition holds (background tasks report there). */
  private static void idle(BooleanSupplier condition) {
    // Up to 200 rounds, each running the main looper and then one frame, so results posted from
    // either side can arrive.
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      HeadlessRunner.frames(1);
    }
    // Fails the test if the condition still does not hold after the last round.
    assertTrue(condition.getAsBoolean());
  }

  /** Opens the settings and clicks the buttons or labels showing these texts, in turn. */
  private void openSettingsAndClick(Object... texts) {
    // Opening the menu and every click run inside one HeadlessRunner.run call, in the order given.
    HeadlessRunner.run(() -> {
      screen.openMenu();
      for (Object text : texts) {
        click(text);
      }
    });
  }

  /** Clicks the visible button or label showing this text (a symbol or a string). */
  private void click(Object text) {
    // toString turns a symbol into the text it shows on its button.
    Actor actor = findText(screen.getRoot(), text.toString());
    assertNotNull(text + " button", actor);
    // Calls clicked directly on each ClickListener with a blank event at 0,0, with no hit test or
    // touch events; an actor with no ClickListener gets nothing.
    for (EventListener listener : actor.getListeners()) {
      if (listener instanceof ClickListener) {
        ((ClickListener) listener).clicked(new InputEvent(), 0, 0);
      }
    }
  }

  private static Actor findText(Group group, String text) {
    for (Actor actor : group.getChildren()) {
      // An invisible actor is skipped together with its whole subtree, so hidden screens never
      // match.
      if (!actor.isVisible()) {
        continue;
      }
      // Only TextButtons and Labels show text here; other actors give null and are only searched
      // into.
      CharSequence shown = actor instanceof TextButton ? ((TextButton) actor).getText()
          : actor instanceof Label ? ((Label) actor).getText() : null;
      if (shown != null && text.equals(shown.toString())) {
        return actor;
      }
      // Depth-first: a child group is searched fully before the next sibling, and the first match
      // wins.
      if (actor instanceof Group) {
        Actor found = findText((Group) actor, text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
