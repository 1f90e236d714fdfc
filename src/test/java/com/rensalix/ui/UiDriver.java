package com.rensalix.ui;

import static com.rensalix.testing.Program.field;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.rensalix.app.GameApplication;
import com.rensalix.contract.SettingsProvider;
import com.rensalix.desktop.MenuBuilder;
import com.rensalix.desktop.MenuCollection;
import com.rensalix.desktop.MenuItem;
import com.rensalix.desktop.ShortcutKeySet;
import com.rensalix.event.BoardGameEventType;
import com.rensalix.event.Event;
import com.rensalix.factory.GameMenuFactory;
import com.rensalix.referee.GameModel;
import com.rensalix.screen.BaseScreen;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.session.SessionContext;
import com.rensalix.stage.BoardStageScreen;
import com.rensalix.testing.HeadlessRunner;
import com.rensalix.testing.Program;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** The desktop program on the headless backend, driven through its stage as a user would. */
final class UiDriver {

    /**
     * Static, so only one program runs on the headless backend at a time; every new driver stops
     * the previous one first.
     */
    private static boolean running;

    final GameApplication<?, ?, ?, ?> app;
    /**
     * A copy-on-write list, so count() can stream it while the program is still adding events.
     */
    final List<Event> events = new CopyOnWriteArrayList<>();
    private final String preferences;

    private UiDriver(String preferences, Runnable beforeCreate) {
        this.preferences = preferences;
        // Stops any program already running before starting this one. This does nothing when none
        // is running.
        stop();
        app = Program.start(preferences, beforeCreate, events::add);
        running = true;
        // The constructor returns only once BoardMainScreen is the top screen; otherwise waitFor
        // throws an AssertionError.
        waitFor("BoardMainScreen");
    }

    /** Starts the program for the first time, on preferences of its own. */
    static UiDriver start() {
        return start(() -> { });
    }

    /** Starts the program for the first time, running beforeCreate on the backend just before the program's create(). */
    static UiDriver start(Runnable beforeCreate) {
        return new UiDriver(HeadlessRunner.preferencesDirectory(), beforeCreate);
    }

    /** Quits this program and starts it again on the same preferences. */
    UiDriver restart() {
        return new UiDriver(preferences, () -> { });
    }

    /** Quits the running program. */
    static void stop() {
        if (running) {
            running = false;
            HeadlessRunner.stop();
        }
    }

    BoardStageScreen<?, ?, ?, ?> screen() {
        return Program.screen(app);
    }

    /** The screen on top: the one registered screen that takes touches. */
    BaseScreen top() {
        // Filled inside HeadlessRunner.run, so the stage's children are read through the backend
        // rather than from the test thread.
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
        // Gives null when no registered screen takes touches, or when more than one does.
        return screens.size() == 1 ? screens.get(0) : null;
    }

    String topName() {
        BaseScreen top = top();
        return top == null ? null : top.getClass().getSimpleName();
    }

    void waitFor(String screenClass) {
        // Polls at most 100 times, one frame and 30 ms each, so it gives up after about 3 s plus
        // frame time.
        for (int i = 0; i < 100 && !screenClass.equals(topName()); i++) {
            HeadlessRunner.frames(1);
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                // An interrupt while waiting fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        if (!screenClass.equals(topName())) {
            throw new AssertionError("top screen is " + topName() + ", expected " + screenClass);
        }
    }

    TextButton button(String text) {
        return Program.button(top(), text);
    }

    List<TextButton> buttons() {
        return Program.find(top(), TextButton.class);
    }

    @SuppressWarnings("unchecked")
    List<SelectBox<String>> selectBoxes() {
        List<SelectBox<String>> boxes = new ArrayList<>();
        // Unchecked cast: every select box is taken to hold Strings, so a box of other items fails
        // only where an item is used as a String.
        for (SelectBox<?> box : Program.find(top(), SelectBox.class)) {
            boxes.add((SelectBox<String>) box);
        }
        return boxes;
    }

    /** Touches the button's centre on the screen and lets go, then renders a few frames. */
    void press(String text) {
        press(button(text));
    }

    void press(TextButton button) {
        Program.press(screen(), button);
    }

    /** A legal move of the side to move. */
    CheckersPieceMove legalMove() {
        List<CheckersPieceMove> moves = new ArrayList<>();
        HeadlessRunner.run(() -> moves.addAll(model().getLegalMoves()));
        // Throws IndexOutOfBoundsException when the side to move has no legal move.
        return moves.get(0);
    }

    /** Taps a legal move of the side to move, and waits until it is played. */
    void playMove() {
        CheckersPieceMove move = legalMove();
        // Counted before the taps, so the wait below needs at least one MOVE_MADE beyond those
        // already seen.
        int made = count(BoardGameEventType.MOVE_MADE);
        Program.tap(screen(), move.getFromCell());
        Program.tap(screen(), move.getToCell());
        // Also waits until the session's timer is no longer busy, not just until the move event
        // arrives.
        HeadlessRunner.await(() -> count(BoardGameEventType.MOVE_MADE) > made && !session().timer.get().isBusy(),
                events);
    }

    void key(int keycode) {
        // Sends keyDown only, with no keyUp, then renders two frames.
        HeadlessRunner.run(() -> screen().keyDown(keycode));
        HeadlessRunner.frames(2);
    }

    /** Presses Cmd+key. */
    void shortcut(int keycode) {
        Program.shortcut(screen(), keycode);
        HeadlessRunner.frames(2);
    }

    int count(BoardGameEventType type) {
        return (int) events.stream().filter(event -> event.getType() == type).count();
    }

    /** The settings the board's current game was started with. */
    TwoPlayerBoardGameSettings settings() {
        // Reaches private fields by name, so renaming "context" or "viewDependencies" breaks this
        // only at run time.
        return ((SettingsProvider) field(field(screen(), "context"), "viewDependencies")).getSettings();
    }

    SessionContext<?, ?, ?, ?> session() {
        return Program.session(screen());
    }

    GameModel<?, Cell, ?, CheckersPieceMove> model() {
        return Program.model(session());
    }

    /**
     * The action of the desktop menu item with this label, in the menus GameMenuFactory builds from the running
     * program's MenuBuilder (reached through the Cmd+S item of its shortcut keys; no menu bar is drawn).
     */
    Runnable menuAction(String label) {
        for (Object listener : (Iterable<?>) field(field(screen(), "context"), "inputListeners")) {
            if (listener instanceof ShortcutKeySet) {
                // The Cmd+S shortcut is the way in: its action wraps another action whose owner is
                // the MenuBuilder.
                Object save = ((Map<?, ?>) field(listener, "shortcuts")).get(Keys.S);
                MenuBuilder builder = (MenuBuilder) field(field(field(save, "action"), "action"), "owner");
                // Builds a fresh menu collection on every call and searches its flattened items.
                for (MenuItem item : ((MenuCollection) new GameMenuFactory(null, () -> builder).get()).flatten()) {
                    // Labels must match exactly, with case counted.
                    if (label.equals(field(item, "label"))) {
                        return (Runnable) field(item, "action");
                    }
                }
            }
        }
        // Reached when no ShortcutKeySet listener is present, or when none of its menu items
        // carries this label.
        throw new AssertionError("no menu item " + label);
    }
}
