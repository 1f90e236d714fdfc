/*
 * A scene2d Dialog that runs a given action when the dialog reports that action as its result. Any
 * other result does nothing.
 */
package com.rensalix.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Window;

public final class ConfirmationDialog extends Dialog {

    final ThemedWidgetFactory factory;
    final Runnable action;

    public ConfirmationDialog(ThemedWidgetFactory factory, String message, Window.WindowStyle dialogStyle, Runnable action) {
        super(message, dialogStyle);
        this.factory = factory;
        this.action = action;
    }

    // The action object itself serves as the dialog result that triggers it.
    @Override
    protected final void result(Object object) {
        // This is an identity comparison, so only a button whose result object is this exact
        // Runnable triggers the action.
        if (object == action) {
            action.run();
        }
    }
}
