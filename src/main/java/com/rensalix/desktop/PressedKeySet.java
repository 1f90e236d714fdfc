/*
 * Tracks the key codes currently held down. Pressing a key twice keeps one entry, and releasing
 * the key removes it.
 */
package com.rensalix.desktop;

import com.rensalix.input.KeyEventListener;

import java.util.HashSet;
import java.util.Set;

public class PressedKeySet implements KeyEventListener {
    final Set<Integer> keys = new HashSet<>();

    @Override
    public void onKeyDown(int key) {
        keys.add(key);
    }

    @Override
    public final void onKeyUp(int key) {
        keys.remove(key);
    }

}
