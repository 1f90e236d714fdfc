/*
 * Click handler for a FadingButton. When the button is enabled it runs the wrapped action and then
 * posts a click event; otherwise it posts only a disabled-click event.
 */
package com.rensalix.ui;

import com.rensalix.event.UiClickDisabledEvent;
import com.rensalix.event.UiClickEvent;
import com.rensalix.ui.widget.FadingButton;

final class ButtonClickTask implements Runnable {

    private final ThemedWidgetFactory factory;
    private final FadingButton button;
    private final Runnable action;

    @Override
    public final void run() {
        ThemedWidgetFactory factory = this.factory;
        FadingButton button = this.button;
        Runnable action = this.action;
        // The enabled flag is read at click time, so a button disabled after it was built stops
        // running its action.
        if (button.enabled) {
            action.run();
            factory.eventBus.post(new UiClickEvent());
        } else {
            factory.eventBus.post(new UiClickDisabledEvent());
        }
    }

    ButtonClickTask(ThemedWidgetFactory factory, FadingButton button, Runnable action) {
        this.factory = factory;
        this.button = button;
        this.action = action;
    }
}
