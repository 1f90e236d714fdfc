/*
 * Builds the save/load page: a back-button row, a status label, and a grid of save slot buttons
 * whose captions come from the saved game store. The slot count is fixed at construction: 12 on
 * desktop, 8 elsewhere. Each slot button carries a SaveSlotClickAction that reads this screen's
 * public slotState, store and buttons. slotState must therefore be set before a click has any
 * effect; while it is null, clicks are ignored.
 */
package com.rensalix.screen;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.action.ActionHandler;
import com.rensalix.font.symbols.FontAwesomeSymbols;
import com.rensalix.gameservices.SnapshotRequest;
import com.rensalix.geometry.Size;
import com.rensalix.localization.LocalizedText;
import com.rensalix.platform.AppPlatform;
import com.rensalix.storage.SavedGameStore;
import com.rensalix.ui.AccentColorSupplier;
import com.rensalix.ui.SmallButtonStyleSupplier;
import com.rensalix.ui.ThemedWidgetFactory;
import com.rensalix.ui.layout.TableUtils;
import com.rensalix.ui.widget.FadingButton;

@AutoFactory
public final class SaveLoadScreen extends BaseScreen {

  public final FadingButton[] slotButtons;
  public final Label statusLabel;
  public final SavedGameStore saveStore;
  public final LocalizedText localizer;
  /**
   * Null until a caller assigns a request; SaveSlotClickAction checks its isLoad flag to decide
   * between loading into the callback and saving its game data.
   */
  public SnapshotRequest slotState;

  public SaveLoadScreen(
          @Provided SavedGameStore saveStore,
          @Provided ThemedWidgetFactory uiFactory,
          @Provided LocalizedText localizer,
          @Provided AppPlatform platform,
          ActionHandler navigator,
          Size size) {
    int maxSaveSlots = platform.isDesktop() ? 12 : 8;

    this.saveStore = saveStore;
    this.localizer = localizer;

    // Top action bar
    FadingButton backButton =
        uiFactory.createButton(
            FontAwesomeSymbols.BACK.toString(), SaveLoadBackAction.create(navigator));
    float screenWidth = size.width;
    add(TableUtils.createRow(screenWidth, ThemedWidgetFactory.getDefaultWidth(), backButton))
        .prefWidth(screenWidth)
        .top();
    row();

    // Status label
    this.statusLabel = uiFactory.createLabel("Save Game");
    add(statusLabel);
    row();

    // Save slot buttons
    slotButtons = new FadingButton[maxSaveSlots];
    for (int i = 0; i < maxSaveSlots; i++) {
      slotButtons[i] =
          uiFactory.createStyledButton(
              slotLabel(i),
              new SaveSlotClickAction(this, i),
              new SmallButtonStyleSupplier(uiFactory),
              new AccentColorSupplier(uiFactory));
    }

    float slotColSpacing = 30f;
    // The grid area is three quarters of the screen height; for example, a height of 1920 gives
    // 1440.
    float screenHeight = size.height * 3 / 4;

    // Determine how many columns and rows fit
    float usableW = screenWidth;
    float usableH = screenHeight;
    TableUtils.ColumnFit gridLayout = TableUtils.fitColumns(usableW);
    // The same column-fitting helper is applied to the height, and its columns value is used as
    // the number of grid rows.
    TableUtils.ColumnFit rowLayout = TableUtils.fitColumns(usableH);

    // Build the grid using the computed layout
    Table slotsContainer = new Table();
    FadingButton[] buttons = slotButtons;
    int buttonCount = buttons.length;
    int buttonIndex = 0;
    for (int gridRow = 0; gridRow < rowLayout.columns; gridRow++) {
      // buttonIndex carries over from row to row, so each button is placed once. For example, with
      // 8 slots, 3 fitted columns and enough rows, the rows hold 3, 3 and 2 buttons.
      for (int gridColumn = 0; gridColumn < gridLayout.columns && buttonIndex < buttonCount; gridColumn++, buttonIndex++) {
        Cell<FadingButton> cell = slotsContainer.add(buttons[buttonIndex]).prefSize(380);
        // Left padding is added only from the second column on, so the first column starts flush
        // at the row's left edge.
        if (gridColumn > 0) cell.padLeft(slotColSpacing);
      }
      slotsContainer.row().padTop(30f);
      // Stops once every button is placed, so no empty rows follow the last filled one.
      if (buttonIndex >= buttonCount) break;
    }
    add(slotsContainer)
        .prefWidth(screenWidth)
        .expand();
  }

  public static String slotKey(int index) {
    // Store key for a slot; for example, index 3 gives Slot3. Label reads, saves and loads all go
    // through this same key.
    return "Slot" + index;
  }

  final String slotLabel(int index) {
    String title = saveStore.readText(slotKey(index));
    // When the stored text is empty, the caption is ?; SaveSlotClickAction calls this again after
    // a successful save to refresh the button caption.
    return title.isEmpty() ? "?" : title;
  }

  @Override
  protected final String getScreenName() {
    return "Save/Load Game";
  }

  @Override
  protected final boolean isDimmingBackground() {
    return false;
  }
}
