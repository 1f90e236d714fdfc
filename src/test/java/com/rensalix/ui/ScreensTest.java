/*
 * Drives the desktop checkers program end to end on the headless backend through UiDriver. Each
 * test starts the program, presses buttons by their text or symbol, sends keys and waits for a
 * named screen class to come on top before it asserts. It reads state back from the session, the
 * game model, the board screen's settings and the list of events the program reported. Some tests
 * restart on the same preferences directory to check what was stored. UiDriver quits any running
 * program before it starts another, so only one runs at a time.
 */
package com.rensalix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.I18NBundle;
import com.rensalix.event.BoardGameEventType;
import com.rensalix.font.symbols.FontAwesomeSymbols;
import com.rensalix.scheduling.ClockTicker;
import com.rensalix.scheduling.GameClock;
import com.rensalix.screen.SaveLoadScreen;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.testing.HeadlessRunner;
import com.rensalix.testing.Program;
import com.rensalix.ui.widget.FadingButton;

import app.rating.NoOpRatingLauncher;

import org.junit.AfterClass;
import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Screens and controls of the desktop program, pressed through its stage. */
public class ScreensTest {

    /**
     * Menu and back buttons are labelled with font symbols, so they are looked up by the symbol's
     * text, not by a word.
     */
    private static final String MENU = FontAwesomeSymbols.MENU.toString();
    private static final String BACK = FontAwesomeSymbols.BACK.toString();

    /**
     * Each start quits only the previous program, so the one the last test left running is quit
     * here.
     */
    @AfterClass
    public static void stop() {
        UiDriver.stop();
    }

    @Test
    public void newGameWithChosenOptions() {
        UiDriver ui = UiDriver.start();
        // The options are picked by their shown text; the asserts below check that "Hard" and "1
        // minute" reach the settings as HARD and TIME_1.
        startOnePlayerGame(ui, "Hard", "1 minute");
        TwoPlayerBoardGameSettings settings = ui.settings();
        assertEquals(GameSettingsType.ONE_PLAYER, settings.getType());
        assertEquals(AIDifficulty.HARD, settings.getDifficulty());
        assertEquals(TimeConstraints.TIME_1, settings.getTimeConstraints());
    }

    @Test
    public void gameSavedToASlotFromTheMenuIsRestoredWhenLoadedBack() {
        UiDriver ui = UiDriver.start();
        // A played and answered move makes the saved position differ from a fresh game, so the
        // restart below can visibly change it.
        playAndAwaitTheAnswer(ui);
        String saved = Program.position(ui.session());
        ui.press(MENU);
        ui.press("Save Game");
        ui.waitFor("SaveLoadScreen");
        SaveLoadScreen slots = (SaveLoadScreen) ui.top();
        assertEquals("Save Game", slots.statusLabel.getText().toString());
        // In save mode all twelve slots are enabled, since any slot may be written or overwritten.
        assertEquals(12, slots.slotButtons.length);
        for (FadingButton slot : slots.slotButtons) {
            assertTrue(slot.enabled);
        }
        // The empty slot's text is kept so the assert after saving can show that the slot was
        // relabelled.
        String empty = slots.slotButtons[0].getText().toString();
        ui.press(slots.slotButtons[0]);
        ui.waitFor("BoardMainScreen");
        assertNotEquals(empty, slots.slotButtons[0].getText().toString());
        // Restarting the game moves away from the saved position, so the load below must restore
        // it to pass.
        ui.press(FontAwesomeSymbols.REFRESH.toString());
        assertNotEquals(saved, Program.position(ui.session()));

        ui.press(MENU);
        ui.press("Load Game");
        ui.waitFor("SaveLoadScreen");
        // The same SaveLoadScreen object opened for saving is read again here, now in load mode.
        assertEquals("Load Game", slots.statusLabel.getText().toString());
        assertTrue(slots.slotButtons[0].enabled);
        // In load mode only written slots are enabled: slot 0 was saved, slot 11 never was.
        assertFalse(slots.slotButtons[11].enabled);
        ui.press(slots.slotButtons[0]);
        ui.waitFor("BoardMainScreen");
        assertEquals(saved, Program.position(ui.session()));
    }

    @Test
    public void slotSaveWhoseGameDataCannotBeWrittenIsNotShownAsSaved() {
        UiDriver ui = UiDriver.start();
        ui.press(MENU);
        ui.press("Save Game");
        ui.waitFor("SaveLoadScreen");
        SaveLoadScreen slots = (SaveLoadScreen) ui.top();
        // the game data's storage cannot be written: a directory stands where its file goes
        FileHandle blob = (FileHandle) Program.field(Program.field(Program.field(slots.saveStore, "blobStorage"), "prefs"), "file");
        // Deleting the file and making a directory at its path leaves the game data unwritable.
        blob.delete();
        blob.mkdirs();
        String empty = slots.slotButtons[0].getText().toString();
        ui.press(slots.slotButtons[0]);
        // A failed save keeps the slots screen on top instead of returning to the board.
        assertEquals("SaveLoadScreen", ui.topName());
        assertEquals(empty, slots.slotButtons[0].getText().toString());
        assertFalse(slots.saveStore.hasGame(SaveLoadScreen.slotKey(0)));
    }

    @Test
    public void freeThemeIsAppliedAndKeptPricedStaysLocked() {
        UiDriver ui = UiDriver.start();
        ui.press(FontAwesomeSymbols.THEME_CHOOSER.toString());
        ui.waitFor("ThemeChooserScreen");
        List<TextButton> themes = themeButtons(ui);
        // The second theme is free: pressing it changes the background at once.
        ui.press(themes.get(1));
        assertEquals("background_kids.jpg", background(ui));
        // The third theme is priced: pressing it leaves the background that was already applied.
        ui.press(themes.get(2));
        assertEquals("background_kids.jpg", background(ui));

        // After a restart on the same preferences the chosen free theme is still shown.
        UiDriver again = ui.restart();
        assertEquals("background_kids.jpg", background(again));
    }

    @Test
    public void backClosesTheTopScreen() {
        UiDriver ui = UiDriver.start();
        ui.press(MENU);
        ui.press("New Game");
        ui.waitFor("NewGameScreen");
        // ESCAPE closes the new-game screen back to the menu, BACK then closes the menu, and the
        // menu's close button also leaves the board on top.
        ui.key(Keys.ESCAPE);
        ui.waitFor("MenuScreenView");
        ui.key(Keys.BACK);
        ui.waitFor("BoardMainScreen");
        ui.press(MENU);
        ui.press(FontAwesomeSymbols.CLOSE.toString());
        ui.waitFor("BoardMainScreen");
    }

    @Test
    public void topBarRestartStartsANewGameWithTheCurrentSettings() {
        UiDriver ui = UiDriver.start();
        // The settings are taken before playing, so the restart must bring back the same ones.
        TwoPlayerBoardGameSettings settings = ui.settings();
        playAndAwaitTheAnswer(ui);

        ui.press(FontAwesomeSymbols.REFRESH.toString());

        // An empty history shows that the restart began a new game rather than keeping the moves
        // played.
        assertEquals(0, ui.model().getHistory().size());
        assertEquals(settings, ui.settings());
    }

    @Test
    public void computerOutOfTimeShowsTheWinnerAndRaisesTheBestScore() {
        UiDriver ui = UiDriver.start();
        startOnePlayerGame(ui, "Expert", "1 minute");
        CheckersPieceMove move = ui.legalMove();
        // The from-cell is tapped first; the to-cell tap and the clock ticks run in one runnable
        // on the loop, so the ticks start right after the human's move.
        Program.tap(ui.screen(), move.getFromCell());
        GameClock clock = ui.session().timer.get();
        HeadlessRunner.run(() -> {
            Program.tapOnLoop(ui.screen(), move.getToCell());
            // the computer's clock runs while the move is shown: its minute runs out (the program's ticker, per second)
            for (int second = 0; second < 60; second++) {
                // Sixty ticks of the program's one-second ticker use up the computer's one-minute
                // clock.
                new ClockTicker(clock).run();
            }
        });
        // Exactly one NEW_MOVE_NOTIFIED event marks that the game has reacted after the computer's
        // time ran out.
        HeadlessRunner.await(() -> ui.count(BoardGameEventType.NEW_MOVE_NOTIFIED) == 1, ui.events);
        // Profile (level, EXP, name) is not offered on OSX with the FREE sale type: the score panel shows the result
        assertTrue(labels(ui).toString(), labels(ui).contains("White won! (+7)"));

        UiDriver again = ui.restart();
        // After a restart a label shows (7), the +7 won above, so the raised best score was
        // stored.
        assertTrue(labels(again).toString(), labels(again).stream().anyMatch(text -> text.contains("(7)")));
    }

    @Test
    public void gameEventSoundsPlayOnlyWhileSoundIsOnAndTheVolumeButtonIsKept() {
        List<String> played = new CopyOnWriteArrayList<>();
        // The recording audio is installed before create(), so sounds loaded during start-up are
        // wrapped too.
        UiDriver ui = UiDriver.start(() -> Gdx.audio = recording(Gdx.audio, played));
        // Sounds played while the program started are dropped, so only the presses below are
        // counted.
        played.clear();
        ui.press(MENU);
        assertEquals(Arrays.asList("tapMenu.mp3"), played);

        // Pressing VOLUME_ON turns sound off: the close press after it plays nothing, leaving only
        // the earlier menu tap.
        ui.press(FontAwesomeSymbols.VOLUME_ON.toString());
        ui.press(FontAwesomeSymbols.CLOSE.toString());
        assertEquals(Arrays.asList("tapMenu.mp3"), played);

        UiDriver again = ui.restart();
        again.press(MENU);
        // After a restart the button still shows VOLUME_OFF; pressing it turns sound back on and
        // the button shows VOLUME_ON again.
        again.press(FontAwesomeSymbols.VOLUME_OFF.toString());
        assertTrue(hasButton(again, FontAwesomeSymbols.VOLUME_ON.toString()));
    }

    @Test
    public void rateButtonAndStoreMenuItemReachTheRateAction() {
        UiDriver ui = UiDriver.start();
        ui.press(MENU);
        ui.press(FontAwesomeSymbols.RATE.toString());
        // The desktop menu item's action is run on the loop, as a menu bar would run it.
        HeadlessRunner.run(ui.menuAction("Love this game? Please rate it."));

        // Two RATE_CLICK events: one from the rate button, one from the menu item.
        assertEquals(2, ui.count(BoardGameEventType.RATE_CLICK));
        assertTrue(Program.field(Program.field(ui.top(), "rateController"), "callback") instanceof NoOpRatingLauncher);
    }

    @Test
    public void cmdShortcutsOpenTheSlotsAndMenuItemStartsANewGameAtItsDifficulty() {
        UiDriver ui = UiDriver.start();
        // Cmd+S opens the slots in save mode and Cmd+L in load mode; ESCAPE returns to the board
        // each time.
        ui.shortcut(Keys.S);
        ui.waitFor("SaveLoadScreen");
        assertEquals("Save Game", ((SaveLoadScreen) ui.top()).statusLabel.getText().toString());
        ui.key(Keys.ESCAPE);
        ui.waitFor("BoardMainScreen");
        ui.shortcut(Keys.L);
        ui.waitFor("SaveLoadScreen");
        assertEquals("Load Game", ((SaveLoadScreen) ui.top()).statusLabel.getText().toString());
        ui.key(Keys.ESCAPE);
        ui.waitFor("BoardMainScreen");

        // the New Game items carry no shortcut letter: their action is run as a menu bar would
        HeadlessRunner.run(ui.menuAction("New Game - Expert"));
        assertEquals(AIDifficulty.EXPERT, ui.settings().getDifficulty());
        assertEquals(0, ui.model().getHistory().size());
    }

    @Test
    public void menuShowsTheBundlesStringsInTheLoadedFonts() {
        UiDriver ui = UiDriver.start();
        ui.press(MENU);
        // The button is found by the bundle's text for "New Game", so the check holds whatever the
        // bundle's wording is.
        String newGame = I18NBundle.createBundle(Gdx.files.internal("board_common")).get("New Game");
        BitmapFont font = ui.button(newGame).getLabel().getStyle().font;
        // The font file's name must be one of nl_fontSmall, nl_fontMedium or nl_fontBig.
        assertTrue(font.getData().fontFile.name().matches("nl_font(Small|Medium|Big)\\.fnt"));
    }

    /** Menu → New Game → One Player → the difficulty and time limit chosen → Play. */
    private static void startOnePlayerGame(UiDriver ui, String difficulty, String timeLimit) {
        ui.press(MENU);
        ui.press("New Game");
        ui.waitFor("NewGameScreen");
        ui.press("One Player");
        ui.waitFor("OnePlayerSetupScreen");
        // Each box is recognised by whether its items hold the wanted text, not by its position; a
        // box holding neither keeps its choice.
        List<SelectBox<String>> boxes = ui.selectBoxes();
        // The selection is changed on the program's loop, like every other change to the stage.
        HeadlessRunner.run(() -> {
            for (SelectBox<String> box : boxes) {
                if (box.getItems().contains(difficulty, false)) {
                    box.setSelected(difficulty);
                } else if (box.getItems().contains(timeLimit, false)) {
                    box.setSelected(timeLimit);
                }
            }
        });
        ui.press("Play");
        ui.waitFor("BoardMainScreen");
    }

    /** Taps the human's opening move and waits until the computer has answered it. */
    private static void playAndAwaitTheAnswer(UiDriver ui) {
        ui.playMove();
        // Two MOVE_MADE events (the human's move and the computer's answer) and an idle timer mean
        // the answer is done; the count is absolute, so this expects a game with no moves yet.
        HeadlessRunner.await(() -> ui.count(BoardGameEventType.MOVE_MADE) == 2 && !ui.session().timer.get().isBusy(),
                ui.events);
    }

    /** The texts of the labels on the program's stage. */
    private static List<String> labels(UiDriver ui) {
        List<String> texts = new ArrayList<>();
        // Labels are collected from the whole stage, not only the top screen, so the board's score
        // panel is included.
        for (Label label : Program.find(ui.screen().getRoot(), Label.class)) {
            texts.add(label.getText().toString());
        }
        return texts;
    }

    /** The audio, with the names of the sound files played recorded. */
    private static Audio recording(Audio audio, List<String> played) {
        // Every Audio call is forwarded to the real audio; only newSound's result is wrapped, in a
        // Sound proxy that keeps the file name.
        return (Audio) Proxy.newProxyInstance(Audio.class.getClassLoader(), new Class<?>[]{Audio.class},
                (proxy, method, args) -> {
                    Object result = Program.invoke(method, audio, args);
                    if (!method.getName().equals("newSound")) {
                        return result;
                    }
                    String name = ((FileHandle) args[0]).name();
                    return Proxy.newProxyInstance(Sound.class.getClassLoader(), new Class<?>[]{Sound.class},
                            (sound, soundMethod, soundArgs) -> {
                                // Each play call on a wrapped sound adds that file's name before
                                // it is forwarded; other Sound calls pass through unchanged.
                                if (soundMethod.getName().equals("play")) {
                                    played.add(name);
                                }
                                return Program.invoke(soundMethod, result, soundArgs);
                            });
                });
    }

    private static boolean hasButton(UiDriver ui, String text) {
        for (TextButton button : ui.buttons()) {
            // The match is on the whole button text, among the buttons of the top screen only.
            if (text.equals(button.getText().toString())) {
                return true;
            }
        }
        return false;
    }

    /** The theme buttons, in the order of the chooser's list. */
    private static List<TextButton> themeButtons(UiDriver ui) {
        List<TextButton> buttons = ui.buttons();
        // With the back button removed, index 0 upwards matches the themes in the chooser's list.
        buttons.removeIf(button -> BACK.equals(button.getText().toString()));
        return buttons;
    }

    /** The file shown as the program's background. */
    private static String background(UiDriver ui) {
        // A one-element array carries the name out of the lambda run on the loop.
        String[] name = new String[1];
        HeadlessRunner.run(() -> {
            Stage stage = (Stage) Program.field(ui.app, "backgroundStage");
            // The background stage's first actor is taken to be the background image.
            name[0] = Program.texture((Image) stage.getActors().first());
        });
        return name[0];
    }
}
