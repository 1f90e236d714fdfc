package com.rensalix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.rensalix.font.symbols.FontAwesomeSymbols;
import com.rensalix.screen.SaveLoadScreen;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.testing.HeadlessRunner;
import com.rensalix.ui.widget.FadingButton;

import org.junit.AfterClass;
import org.junit.Test;

import java.util.List;

/** Screens and controls of the desktop program, pressed through its stage. */
public class ScreensTest {

    private static final String MENU = FontAwesomeSymbols.MENU.toString();
    private static final String BACK = FontAwesomeSymbols.BACK.toString();

    @AfterClass
    public static void stop() {
        UiDriver.stop();
    }

    @Test
    public void newGameWithChosenOptions() {
        UiDriver ui = UiDriver.start();
        ui.press(MENU);
        ui.press("New Game");
        ui.waitFor("NewGameScreen");
        ui.press("One Player");
        ui.waitFor("OnePlayerSetupScreen");
        List<SelectBox<String>> boxes = ui.selectBoxes();
        HeadlessRunner.run(() -> {
            for (SelectBox<String> box : boxes) {
                if (box.getItems().contains("Hard", false)) {
                    box.setSelected("Hard");
                } else if (box.getItems().contains("1 minute", false)) {
                    box.setSelected("1 minute");
                }
            }
        });
        ui.press("Play");
        ui.waitFor("BoardMainScreen");
        TwoPlayerBoardGameSettings settings = ui.settings();
        assertEquals(GameSettingsType.ONE_PLAYER, settings.getType());
        assertEquals(AIDifficulty.HARD, settings.getDifficulty());
        assertEquals(TimeConstraints.TIME_1, settings.getTimeConstraints());
    }

    @Test
    public void saveAndLoadOpenTheSlotsInTheirMode() {
        UiDriver ui = UiDriver.start();
        ui.press(MENU);
        ui.press("Save Game");
        ui.waitFor("SaveLoadScreen");
        SaveLoadScreen slots = (SaveLoadScreen) ui.top();
        assertEquals("Save Game", slots.statusLabel.getText().toString());
        assertEquals(12, slots.slotButtons.length);
        for (FadingButton slot : slots.slotButtons) {
            assertTrue(slot.enabled);
        }
        String empty = slots.slotButtons[0].getText().toString();
        ui.press(slots.slotButtons[0]);
        ui.waitFor("BoardMainScreen");
        assertNotEquals(empty, slots.slotButtons[0].getText().toString());

        ui.press(MENU);
        ui.press("Load Game");
        ui.waitFor("SaveLoadScreen");
        assertEquals("Load Game", slots.statusLabel.getText().toString());
        assertTrue(slots.slotButtons[0].enabled);
        assertFalse(slots.slotButtons[11].enabled);
        ui.press(slots.slotButtons[0]);
        ui.waitFor("BoardMainScreen");
    }

    @Test
    public void volumeButtonTogglesAndIsKept() {
        UiDriver ui = UiDriver.start();
        ui.press(MENU);
        String on = FontAwesomeSymbols.VOLUME_ON.toString();
        String off = FontAwesomeSymbols.VOLUME_OFF.toString();
        String was = hasButton(ui, on) ? on : off;
        String now = was.equals(on) ? off : on;
        ui.press(was);
        assertTrue(hasButton(ui, now));

        UiDriver again = UiDriver.start();
        again.press(MENU);
        assertTrue(hasButton(again, now));
    }

    @Test
    public void freeThemeIsAppliedAndKeptPricedStaysLocked() {
        UiDriver ui = UiDriver.start();
        ui.press(FontAwesomeSymbols.THEME_CHOOSER.toString());
        ui.waitFor("ThemeChooserScreen");
        List<TextButton> themes = themeButtons(ui);
        ui.press(themes.get(1));
        assertEquals("background_kids.jpg", background(ui));
        ui.press(themes.get(2));
        assertEquals("background_kids.jpg", background(ui));

        UiDriver again = UiDriver.start();
        assertEquals("background_kids.jpg", background(again));
    }

    @Test
    public void backClosesTheTopScreen() {
        UiDriver ui = UiDriver.start();
        ui.press(MENU);
        ui.press("New Game");
        ui.waitFor("NewGameScreen");
        ui.key(Keys.ESCAPE);
        ui.waitFor("MenuScreenView");
        ui.key(Keys.BACK);
        ui.waitFor("BoardMainScreen");
        ui.press(MENU);
        ui.press(FontAwesomeSymbols.CLOSE.toString());
        ui.waitFor("BoardMainScreen");
    }

    private static boolean hasButton(UiDriver ui, String text) {
        for (TextButton button : ui.buttons()) {
            if (text.equals(button.getText().toString())) {
                return true;
            }
        }
        return false;
    }

    /** The theme buttons, in the order of the chooser's list. */
    private static List<TextButton> themeButtons(UiDriver ui) {
        List<TextButton> buttons = ui.buttons();
        buttons.removeIf(button -> BACK.equals(button.getText().toString()));
        return buttons;
    }

    /** The file shown as the program's background. */
    private static String background(UiDriver ui) {
        String[] name = new String[1];
        HeadlessRunner.run(() -> {
            Stage stage = (Stage) UiDriver.field(ui.app, "backgroundStage");
            Image image = (Image) stage.getActors().first();
            Texture texture = ((TextureRegionDrawable) image.getDrawable()).getRegion().getTexture();
            name[0] = ((FileTextureData) texture.getTextureData()).getFileHandle().name();
        });
        return name[0];
    }
}
