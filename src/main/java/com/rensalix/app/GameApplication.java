/*
 * Runs one board game as a libGDX application. create builds the screen and a background stage,
 * wires event listeners and input, and starts or resumes play; render clears the frame and draws
 * the background stage beneath the board screen; resize keeps both viewports matched to the
 * window; dispose frees both. Every collaborator arrives through the constructor, but the
 * viewport, background stage and screen exist only after create, so render, resize and dispose
 * depend on create having run first.
 */
package com.rensalix.app;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.rensalix.action.ActionHandler;
import com.rensalix.contract.DimensionProvider;
import com.rensalix.event.EmptyGameEvent;
import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.event.EventListener;
import com.rensalix.event.GameEvent;
import com.rensalix.geometry.Insets;
import com.rensalix.piece.PieceType;
import com.rensalix.player.GameStateListener;
import com.rensalix.random.Randoms;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.stage.BoardStageScreen;
import com.rensalix.u.observable.ResolvableValue;
import com.rensalix.util.inject.PerThreadHolder;

import java.util.Random;
import java.util.Set;

import javax.inject.Provider;

public final class GameApplication<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>,
        MOVE extends PieceMove> extends ApplicationAdapter {

    private final EventBus<GameEvent> gameEvents;
    private final EventBus<Event> events;
    private final Set<EventListener<Event>> listeners;
    private final PerThreadHolder.PerThreadHolderFactory perThreadHolders;
    private final Provider<BoardStageScreen.BoardStageContext<TYPE, COORD, DIM, MOVE>> contextProvider;
    private final DimensionProvider<COORD, DIM> dimensionProvider;
    private final Insets insets;
    private final ResolvableValue<ActionHandler> actionHandler;
    private final ResolvableValue<GameStateListener> stateListener;

    private Viewport viewport;
    private Stage backgroundStage;
    private BoardStageScreen<TYPE, COORD, DIM, MOVE> screen;

    public GameApplication(EventBus<GameEvent> gameEvents, EventBus<Event> events,
            Set<EventListener<Event>> listeners, PerThreadHolder.PerThreadHolderFactory perThreadHolders,
            Provider<BoardStageScreen.BoardStageContext<TYPE, COORD, DIM, MOVE>> contextProvider,
            DimensionProvider<COORD, DIM> dimensionProvider, Insets insets,
            ResolvableValue<ActionHandler> actionHandler, ResolvableValue<GameStateListener> stateListener) {
        this.gameEvents = gameEvents;
        this.events = events;
        this.listeners = listeners;
        this.perThreadHolders = perThreadHolders;
        this.contextProvider = contextProvider;
        this.dimensionProvider = dimensionProvider;
        this.insets = insets;
        this.actionHandler = actionHandler;
        this.stateListener = stateListener;
    }

    @Override
    public void create() {
        // Replaces the static Randoms.randomProvider with one made by perThreadHolders, with
        // Random::new as the way each Random is built; since the field is static, every user of
        // Randoms sees the change.
        Randoms.randomProvider = perThreadHolders.create(Random::new);
        for (EventListener<Event> listener : listeners) {
            events.subscribe(listener);
        }
        // A sticky EmptyGameEvent goes on the game-event bus before the screen exists, so the bus
        // already carries a game event when the screen is built.
        gameEvents.postSticky(new EmptyGameEvent());

        viewport = new ScreenViewport();
        // Passing true centres the camera on the new size, as libGDX's Viewport.update does; the
        // background stage's own viewport gets the same treatment below.
        viewport.update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
        backgroundStage = new Stage(new ScreenViewport());
        backgroundStage.getViewport().update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
        // The screen shares viewport with render, while the background stage keeps its own
        // ScreenViewport, so the two can be applied separately each frame.
        screen = new BoardStageScreen<>(contextProvider.get(), viewport, dimensionProvider.getDimension(), insets,
                backgroundStage);
        // Both ResolvableValues receive the screen here, after it is built, so they hold it only
        // from create onward.
        actionHandler.resolve(screen);
        stateListener.resolve(screen);

        // Catching the Android back key keeps the system from acting on it, so it reaches the
        // input processors set below.
        Gdx.input.setCatchKey(Keys.BACK, true);
        // The multiplexer offers each event to the GestureDetector first and to the screen only if
        // the detector does not handle it; the screen serves as both the gesture listener and the
        // plain input processor.
        Gdx.input.setInputProcessor(new InputMultiplexer(new GestureDetector(screen), screen));
        screen.resumeOrStart();
    }

    @Override
    public void render() {
        // Clears to opaque black before drawing, so nothing from the previous frame shows where
        // neither stage draws.
        Gdx.gl.glClearColor(0f, 0f, 0f, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        float delta = Gdx.graphics.getDeltaTime();
        // Each stage applies its own viewport right before acting and drawing; the background goes
        // first so the board screen is drawn on top of it.
        backgroundStage.getViewport().apply();
        backgroundStage.act(delta);
        backgroundStage.draw();
        viewport.apply();
        screen.act(delta);
        screen.draw();
    }

    @Override
    public void resize(int width, int height) {
        // Both viewports take the new size and recentre; without this the stages would keep laying
        // out for the old window size.
        backgroundStage.getViewport().update(width, height, true);
        viewport.update(width, height, true);
    }

    @Override
    public void dispose() {
        // Frees the screen and the background stage created in create.
        screen.dispose();
        backgroundStage.dispose();
    }
}
