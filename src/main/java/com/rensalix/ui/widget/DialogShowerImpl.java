/*
 * Builds and shows a confirmation dialog with the given message and OK and Cancel buttons, all
 * styled by one ThemedWidgetFactory.
 */
package com.rensalix.ui.widget;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.rensalix.ui.ConfirmationDialog;
import com.rensalix.ui.ThemedWidgetFactory;

public final class DialogShowerImpl implements DialogShower {

  private final ThemedWidgetFactory dialogHost;

  public DialogShowerImpl(ThemedWidgetFactory provider) {
    dialogHost = provider;
  }

  @Override
  public final void show(Stage stage, String message, Runnable onOk) {
    ThemedWidgetFactory wf = dialogHost;
    Dialog dialog =
        new ConfirmationDialog(wf, "", wf.windowStyle, onOk);

    // Dialog.button passes its object to result when clicked: OK hands over onOk itself, Cancel a
    // fresh Object that never equals it.
    dialog.button("OK", onOk, wf.iconButtonStyle);
    dialog.button(
        "Cancel",
        new Object(), wf.iconButtonStyle);

    dialog.text(message, wf.labelStyle);
    dialog.show(stage);
  }
}
