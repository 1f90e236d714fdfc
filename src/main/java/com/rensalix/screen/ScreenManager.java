/*
 * Stage that keeps every registered screen in one inset layer and shows them through a stack: the
 * top screen is visible and touchable, and a screen covered by a push is faded and made
 * untouchable. A screen must be registered once, which adds it hidden and untouchable, before it
 * can be pushed, and push, pop and popToScreen all require initialized to be set. Each call that
 * brings a screen to the top logs its name to analytics.
 */
package com.rensalix.screen;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.google.common.base.Preconditions;
import com.rensalix.analytics.Analytics;
import com.rensalix.geometry.Insets;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

public abstract class ScreenManager extends Stage {
  private final Set<BaseScreen> registeredScreens = new HashSet<>();
  private final Deque<BaseScreen> screenStack = new ArrayDeque<>();
  protected final Analytics screenTracker;
  protected final Group screenLayer;
  protected boolean initialized;

  public ScreenManager(Analytics analytics, Viewport viewport, Insets insets) {
    super(viewport);
    this.screenTracker = analytics;
    this.screenLayer = new Group();
    addActor(this.screenLayer);
    // For a 1080 wide world with left and right insets of 20, the layer is 1040 wide and placed at
    // x 20.
    this.screenLayer.setSize(viewport.getWorldWidth() - (insets.left + insets.right), viewport.getWorldHeight() - (insets.top + insets.bottom));
    this.screenLayer.setPosition(insets.left, insets.bottom);
  }

  protected final BaseScreen getTopScreen() {
    return this.screenStack.peekLast();
  }

  protected final void registerScreen(BaseScreen screen) {
    Preconditions.checkArgument(!this.registeredScreens.contains(screen), "Screen is already registered.");
    screen.setFillParent(true);
    this.screenLayer.addActor(screen);
    screen.setVisible(false);
    screen.setTouchable(Touchable.disabled);
    this.registeredScreens.add(screen);
  }

  protected final void pushScreen(BaseScreen screen) {
    Preconditions.checkState(this.initialized);
    Preconditions.checkArgument(this.registeredScreens.contains(screen), "Screen is not yet registered.");
    BaseScreen topScreen = getTopScreen();
    if (topScreen != null) {
      float f = 0.0f;
      if (topScreen.isDimmingBackground()) {
        // A covered screen fades over 0.2 seconds to alpha 0.04 if it dims the background,
        // otherwise to 0.
        f = 0.04f;
      }
      topScreen.addAction(Actions.alpha(f, 0.2f));
      topScreen.setTouchable(Touchable.disabled);
    }
    this.screenStack.addLast(screen);
    screen.setVisible(true);
    // fadeIn with zero duration restores full alpha at once, undoing any earlier fade from being
    // covered.
    screen.addAction(Actions.fadeIn(0.0f));
    screen.setTouchable(Touchable.enabled);
    this.screenTracker.logScreenView(screen.getScreenName());
  }

  protected final void popScreen() {
    Preconditions.checkState(this.initialized);
    BaseScreen topScreen = getTopScreen();
    // The bottom screen is never popped: with stack [A, B], B is hidden and A fades back in, while
    // with [A] nothing happens.
    if (topScreen != null && this.screenStack.size() > 1) {
      topScreen.setVisible(false);
      this.screenStack.removeLast();
      BaseScreen topScreen2 = getTopScreen();
      if (topScreen2 != null) {
        topScreen2.addAction(Actions.fadeIn(0.2f));
        topScreen2.setTouchable(Touchable.enabled);
        this.screenTracker.logScreenView(topScreen2.getScreenName());
      }
    }
  }

  protected final void popToScreen(BaseScreen screen) {
    Preconditions.checkState(this.initialized);
    // The given screen must already be on the stack; every screen above it is hidden and removed.
    while (getTopScreen() != screen) {
      getTopScreen().setVisible(false);
      this.screenStack.removeLast();
    }
    screen.addAction(Actions.fadeIn(0.2f));
    screen.setTouchable(Touchable.enabled);
    this.screenTracker.logScreenView(screen.getScreenName());
  }
}
