package com.rensalix.ui.widget;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

/** Text button that is fully opaque when enabled and translucent otherwise. */
public final class FadingButton extends TextButton {

  public boolean enabled = true;

  public FadingButton(String text, TextButtonStyle textButtonStyle) {
    super(text, textButtonStyle);
  }

  /**
   * Alpha is set through an action, so the new opacity shows only once the stage calls act().
   */
  public final void setFaded(boolean faded) {
    enabled = faded;
    if (faded) {
      addAction(Actions.alpha(1f));
    } else {
      addAction(Actions.alpha(0.3f));
    }
  }
}
