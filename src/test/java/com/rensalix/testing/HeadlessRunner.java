package com.rensalix.testing;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Runs an ApplicationListener on libGDX's headless backend with the GL20 stand-in and a screen of
 * WIDTH x HEIGHT pixels, and runs work on its loop.
 */
public final class HeadlessRunner {

    public static final int WIDTH = 480;
    public static final int HEIGHT = 800;

    private HeadlessRunner() {
    }

    public static HeadlessApplication start(ApplicationListener listener) {
        return start(listener, preferencesDirectory(), () -> { });
    }

    /**
     * Like start(listener), on the given preferences directory (an application started again on it finds what the
     * last one stored there), running beforeCreate on the loop just before the listener's create().
     */
    public static HeadlessApplication start(ApplicationListener listener, String preferencesDirectory,
            Runnable beforeCreate) {
        // GL is set before the application is built, because its loop starts on construction and
        // create() may use GL at once.
        Gdx.gl = Gdx.gl20 = FakeGL20.create();
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        config.preferencesDirectory = preferencesDirectory;
        HeadlessApplication application = new HeadlessApplication(new ApplicationListener() {
            @Override
            public void create() {
                // Wrapped inside create(), once the backend has set Gdx.graphics. From then on it
                // reports WIDTH x HEIGHT.
                Gdx.graphics = sized(Gdx.graphics);
                beforeCreate.run();
                listener.create();
                // The listener is sized to 480 x 800 before its first render.
                listener.resize(WIDTH, HEIGHT);
            }

            @Override
            public void resize(int width, int height) {
                listener.resize(width, height);
            }

            @Override
            public void render() {
                listener.render();
            }

            @Override
            public void pause() {
                listener.pause();
            }

            @Override
            public void resume() {
                listener.resume();
            }

            @Override
            public void dispose() {
                listener.dispose();
            }
        }, config);
        // One frame is waited for, so create() has run when start returns.
        frames(1);
        return application;
    }

    /** A new, empty preferences directory. */
    public static String preferencesDirectory() {
        try {
            File prefs = Files.createTempDirectory("prefs").toFile();
            prefs.deleteOnExit();
            // The path is returned with a trailing separator.
            return prefs.getAbsolutePath() + File.separator;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Ends the running application and waits until its loop has paused and disposed it. */
    public static void stop() {
        // Running on the loop captures its thread, so the end of that thread can be joined after
        // exit.
        Thread[] loop = new Thread[1];
        run(() -> loop[0] = Thread.currentThread());
        Gdx.app.exit();
        try {
            // Waits at most 20 s for the loop thread to end.
            loop[0].join(20000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the work on the application's loop and waits for it. */
    public static void run(Runnable work) {
        // Anything the work throws is carried back to the calling thread and rethrown there as an
        // AssertionError with the same cause.
        CompletableFuture<Void> done = new CompletableFuture<>();
        Gdx.app.postRunnable(() -> {
            try {
                work.run();
                done.complete(null);
            } catch (Throwable t) {
                done.completeExceptionally(t);
            }
        });
        try {
            // Waits at most 20 s per call, so a stopped or blocked loop fails the test here
            // instead of hanging it.
            done.get(20, TimeUnit.SECONDS);
        } catch (java.util.concurrent.ExecutionException e) {
            throw new AssertionError(e.getCause());
        } catch (Exception e) {
            throw new AssertionError("the application loop did not run the work", e);
        }
    }

    /** Lets the loop render n frames. */
    public static void frames(int n) {
        for (int i = 0; i < n; i++) {
            // Each empty run waits for a pass of the loop.
            run(() -> { });
        }
    }

    /** Lets the loop run until the condition, read on it, holds; a timeout names the events seen. */
    public static void await(BooleanSupplier condition, List<?> events) {
        // Polls for at most 30 s, reading the condition on the loop so it sees the loop's own
        // state.
        long end = System.currentTimeMillis() + 30000;
        boolean[] holds = new boolean[1];
        while (!holds[0]) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; events: " + events);
            }
            // holds is a one-element array so the lambda can set it.
            run(() -> holds[0] = condition.getAsBoolean());
        }
    }

    private static Graphics sized(Graphics graphics) {
        return (Graphics) Proxy.newProxyInstance(Graphics.class.getClassLoader(), new Class<?>[]{Graphics.class},
                (proxy, method, args) -> {
                    // Only the size queries are answered here. Every other call goes to the
                    // backend's graphics, and its exceptions pass through unchanged.
                    switch (method.getName()) {
                        case "getWidth":
                        case "getBackBufferWidth":
                            return WIDTH;
                        case "getHeight":
                        case "getBackBufferHeight":
                            return HEIGHT;
                        default:
                            return Program.invoke(method, graphics, args);
                    }
                });
    }
}
