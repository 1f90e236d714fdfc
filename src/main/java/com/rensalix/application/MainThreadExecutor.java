package com.rensalix.application;

import com.badlogic.gdx.Gdx;

import java.util.concurrent.Executor;

/** Runs submitted tasks on the libGDX render thread. */
final class MainThreadExecutor implements Executor {
  static final Executor INSTANCE = new MainThreadExecutor();

  @Override
  public final void execute(Runnable command) {
    Gdx.app.postRunnable(command);
  }

  private MainThreadExecutor() {
  }
}
