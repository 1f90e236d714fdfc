/*
 * Splash screen that shows one image, scaled to fill the width, over a solid background color from
 * its config. showOn pushes it onto a ScreenManager, then after the configured delay pops it only
 * if it is still on top, and in either case runs the callback.
 */
package com.rensalix.screen;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Scaling;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.assets2.AssetUtils;
import com.rensalix.geometry.Size;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.scheduling.Scheduler;
import com.rensalix.ui.layout.DrawableUtils;

@AutoFactory
public final class SplashScreen extends BaseScreen {
  private final Logger log;
  private final SplashConfig config;

  public SplashScreen(@Provided LoggerFactory loggerFactory,
      @Provided AssetManager assets, Size size, SplashConfig splashConfig) {
    this.log = loggerFactory.createLogger(getClass());
    this.config = splashConfig;
    Image displayImage = new Image(DrawableUtils.toDrawable(
        AssetUtils.loadAsset(log, assets, config.assetPath, Texture.class)), Scaling.fillX);
    add(displayImage).prefWidth(size.width);
    Color backgroundColor = config.backgroundColor;
    // An 8x8 pixmap filled with one color becomes the background texture; the texture is built
    // from it first, so the pixmap can be disposed right after.
    Pixmap pixmap = new Pixmap(8, 8, Pixmap.Format.RGB888);
    pixmap.setColor(backgroundColor);
    pixmap.fill();
    setBackground(DrawableUtils.toDrawable(new Texture(pixmap)));
    pixmap.dispose();
  }

  public final void showOn(ScreenManager screenManager, Scheduler scheduler, Runnable onDismissed) {
    screenManager.pushScreen(this);
    log.log("Showing splash screen");
    scheduler.runAfterDelay(() -> {
      log.log("Going to dismiss splash screen");
      // If another screen was pushed on top in the meantime, the splash is left in place rather
      // than popping that screen, but onDismissed still runs.
      if (screenManager.getTopScreen() == this) {
        screenManager.popScreen();
        log.log("Dismissed splash screen");
      }
      onDismissed.run();
    }, config.displayDuration);
  }

  @Override
  protected final boolean isDimmingBackground() {
    return false;
  }

  @Override
  protected final String getScreenName() {
    return "Splash";
  }
}
