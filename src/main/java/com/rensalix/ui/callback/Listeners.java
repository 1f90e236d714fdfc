/*
 * Adapts a plain Runnable into a scene2d ClickListener that runs it once per completed click,
 * ignoring the event and its coordinates.
 */
package com.rensalix.ui.callback;

import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class Listeners {

  public static EventListener clickListener(final Runnable action) {
    return new ClickListener() {
      @Override
      public final void clicked(InputEvent event, float x, float y) {
        action.run();
      }
    };
  }

}
