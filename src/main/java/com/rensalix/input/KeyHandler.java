/*
 * Maps key presses to actions: the escape key triggers the back action of a lazily resolved
 * ActionHandler, and key releases are ignored.
 */
package com.rensalix.input;

import com.badlogic.gdx.Input.Keys;
import com.rensalix.action.ActionHandler;
import com.rensalix.u.observable.ResolvableValue;

public final class KeyHandler implements KeyEventListener {

    private final ResolvableValue<ActionHandler> lazyHost;

    public KeyHandler(ResolvableValue<ActionHandler> lazyHost) {
        this.lazyHost = lazyHost;
    }

    @Override
    public final void onKeyDown(int keyCode) {
        if (keyCode == Keys.ESCAPE) {
            // The host is looked up on every escape press, not at construction.
            lazyHost.get().onBackPressed();
        }
    }

    @Override
    public final void onKeyUp(int keyCode) { }

}
