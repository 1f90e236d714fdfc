package com.rensalix.ui;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.rensalix.app.GameApplication;
import com.rensalix.application.ActivityBindings;
import com.rensalix.application.CheckersComponent;
import com.rensalix.contract.SettingsProvider;
import com.rensalix.platform.AppPlatform;
import com.rensalix.screen.BaseScreen;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.stage.BoardStageScreen;
import com.rensalix.testing.HeadlessRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The desktop program on the headless backend, driven through its stage as a user would. */
final class UiDriver {

    /** The backend renders whichever program was started last. */
    private static final class Current extends ApplicationAdapter {
        ApplicationListener app;

        @Override
        public void create() {
            app.create();
        }

        @Override
        public void resize(int width, int height) {
            app.resize(width, height);
        }

        @Override
        public void render() {
            app.render();
        }
    }

    private static Current current;

    GameApplication<?, ?, ?, ?> app;

    /** Starts the program; a later call starts a new program on the same backend and preferences. */
    static UiDriver start() {
        UiDriver driver = new UiDriver();
        driver.app = (GameApplication<?, ?, ?, ?>) new CheckersComponent(new ActivityBindings(null), AppPlatform.OSX)
                .getApplication();
        if (current == null) {
            current = new Current();
            current.app = driver.app;
            HeadlessRunner.start(current);
        } else {
            HeadlessRunner.run(() -> {
                current.app = driver.app;
                driver.app.create();
                driver.app.resize(HeadlessRunner.WIDTH, HeadlessRunner.HEIGHT);
            });
        }
        driver.waitFor("BoardMainScreen");
        return driver;
    }

    /** Ends the backend the programs ran on. */
    static void stop() {
        if (current != null) {
            HeadlessRunner.run(() -> Gdx.app.exit());
            current = null;
        }
    }

    BoardStageScreen<?, ?, ?, ?> screen() {
        return app.getScreen();
    }

    /** The screen on top: the one registered screen that takes touches. */
    BaseScreen top() {
        List<BaseScreen> screens = new ArrayList<>();
        HeadlessRunner.run(() -> {
            for (Actor layer : screen().getRoot().getChildren()) {
                if (layer instanceof Group) {
                    for (Actor actor : ((Group) layer).getChildren()) {
                        if (actor instanceof BaseScreen && actor.isVisible()
                                && actor.getTouchable() == Touchable.enabled) {
                            screens.add((BaseScreen) actor);
                        }
                    }
                }
            }
        });
        return screens.size() == 1 ? screens.get(0) : null;
    }

    String topName() {
        BaseScreen top = top();
        return top == null ? null : top.getClass().getSimpleName();
    }

    void waitFor(String screenClass) {
        for (int i = 0; i < 100 && !screenClass.equals(topName()); i++) {
            HeadlessRunner.frames(1);
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        if (!screenClass.equals(topName())) {
            throw new AssertionError("top screen is " + topName() + ", expected " + screenClass);
        }
    }

    TextButton button(String text) {
        List<TextButton> found = new ArrayList<>();
        BaseScreen top = top();
        HeadlessRunner.run(() -> collect(top, TextButton.class, found));
        for (TextButton button : found) {
            if (button.isVisible() && text.equals(button.getText().toString())) {
                return button;
            }
        }
        throw new AssertionError("no button " + text + " on " + topName());
    }

    List<TextButton> buttons() {
        List<TextButton> found = new ArrayList<>();
        BaseScreen top = top();
        HeadlessRunner.run(() -> collect(top, TextButton.class, found));
        return found;
    }

    @SuppressWarnings("unchecked")
    List<SelectBox<String>> selectBoxes() {
        List<SelectBox> found = new ArrayList<>();
        BaseScreen top = top();
        HeadlessRunner.run(() -> collect(top, SelectBox.class, found));
        List<SelectBox<String>> boxes = new ArrayList<>();
        for (SelectBox box : found) {
            boxes.add(box);
        }
        return boxes;
    }

    /** Touches the button's centre on the screen and lets go, then renders a few frames. */
    void press(String text) {
        press(button(text));
    }

    void press(TextButton button) {
        HeadlessRunner.frames(2);
        HeadlessRunner.run(() -> {
            Stage stage = screen();
            Vector2 point = button.localToStageCoordinates(
                    new Vector2(button.getWidth() / 2, button.getHeight() / 2));
            stage.stageToScreenCoordinates(point);
            stage.touchDown((int) point.x, (int) point.y, 0, 0);
            stage.touchUp((int) point.x, (int) point.y, 0, 0);
        });
        HeadlessRunner.frames(2);
    }

    void key(int keycode) {
        HeadlessRunner.run(() -> screen().keyDown(keycode));
        HeadlessRunner.frames(2);
    }

    /** The settings the board's current game was started with. */
    TwoPlayerBoardGameSettings settings() {
        return ((SettingsProvider) field(field(screen(), "context"), "viewDependencies")).getSettings();
    }

    static Object field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> void collect(Actor actor, Class<T> type, List<? super T> found) {
        if (type.isInstance(actor)) {
            found.add((T) actor);
        }
        if (actor instanceof Group) {
            for (Actor child : ((Group) actor).getChildren()) {
                collect(child, type, found);
            }
        }
    }
}
