package com.rensalix.screen;

import com.rensalix.gameservices.SavedGameData;

/**
 * Handles click events on a save slot button in the save/load screen.
 * <p>
 * In load mode, reads saved game data from the save store and passes it to the
 * request's callback. In save mode, writes the current game data to the save store and,
 * once it is written, updates the button label and runs the request's onSaved action.
 * If no snapshot request is active, the click is ignored.
 *
 * @see SaveLoadScreen for the screen that hosts these actions
 * @see com.rensalix.storage.SavedGameStore for the persistence layer
 */
final class SaveSlotClickAction implements Runnable {
  private final SaveLoadScreen screen;
  private final int slotIndex;

  @Override
  public final void run() {
    int i = this.slotIndex;
      // Also ignores clicks until a request has been set on the screen.
      if (screen.slotState != null) {
          String k = SaveLoadScreen.slotKey(i);
          if (screen.slotState.isLoad) {
              SavedGameData data = screen.saveStore.loadGame(k);
              // A null result from the store skips the callback.
              if (data != null) {
                  screen.slotState.callback.accept(data);
              }
          } else if (screen.saveStore.saveGame(k, screen.slotState.gameData)) {
              // Rereads the title from the store, so the button shows what was stored.
              screen.slotButtons[i].setText(screen.slotLabel(i));
              screen.slotState.onSaved.run();
          }
      }
  }

  SaveSlotClickAction(SaveLoadScreen screen, int slotIndex) {
    this.screen = screen;
    this.slotIndex = slotIndex;
  }
}
