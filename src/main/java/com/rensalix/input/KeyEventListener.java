/*
 * Callback contract that receives raw key codes on key press and release.
 */
package com.rensalix.input;

public interface KeyEventListener {

    void onKeyDown(int keyCode);

    void onKeyUp(int keyCode);
}
