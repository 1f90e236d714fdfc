/*
 * Contract for queuing sounds by name, finishing their loading and playing them.
 */
package com.rensalix.sound;

public interface SoundPlayer {

    boolean playSound(String name);

    void loadSound(String soundName);

    void finishLoading();
}
