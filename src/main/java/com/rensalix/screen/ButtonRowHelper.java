/*
 * Adds one themed button to a screen's table, picking its style and color suppliers by whether it
 * is primary, then starts a padded new row.
 */
package com.rensalix.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.rensalix.ui.DefaultButtonStyleSupplier;
import com.rensalix.ui.SecondaryThemeColorSupplier;
import com.rensalix.ui.ThemeColorSupplier;
import com.rensalix.ui.ThemedWidgetFactory;
import com.rensalix.ui.TertiaryButtonStyleSupplier;

final class ButtonRowHelper {
  static void addButtonRow(BaseScreen scrn, String label, ThemedWidgetFactory factory, Runnable action, boolean primary) {
    Actor btn;
    if (primary) {
      btn = factory.createStyledButton(label, action, new DefaultButtonStyleSupplier(factory), new SecondaryThemeColorSupplier(factory));
    } else {
      btn = factory.createStyledButton(label, action, new TertiaryButtonStyleSupplier(factory), new ThemeColorSupplier(factory));
    }
    // Width comes from the factory's value provider and height is fixed at 140, so every row added
    // here has the same height.
    scrn.add(btn).prefWidth(factory.valueProvider.getValue()).height(140f);
    scrn.row().padTop(10f);
  }
}
