/*
 * Table base for screens, each reporting background dimming and an analytics name.
 */
package com.rensalix.screen;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public abstract class BaseScreen extends Table {
  protected abstract boolean isDimmingBackground();

  protected abstract String getScreenName();
}
