/*
 * Queues every sound the listener maps to event types plus the two game-end sounds, then blocks
 * until all are loaded; custom sound names are not preloaded.
 */
package com.rensalix.sound;

import java.util.ArrayList;
import java.util.List;

final class PreloadSoundsTask implements Runnable {
  private final SoundEffectListener listener;

  @Override
  public void run() {
    final SoundEffectListener soundListener = listener;
    final List<String> soundNames = new ArrayList<>(SoundEffectListener.soundFileByEvent.values());
    soundNames.add("winning.mp3");
    soundNames.add("gameOver.mp3");
    for (final String soundName : soundNames) {
      soundListener.player.loadSound(soundName);
    }
    soundListener.player.finishLoading();
  }

  PreloadSoundsTask(SoundEffectListener listener) {
    this.listener = listener;
  }
}
