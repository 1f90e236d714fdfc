/*
 * Builds the theme chooser: a back-button row, an icon, a label, and a scrollable table that lists
 * up to 12 backgrounds from the theme provider, each with a preview image, a name label and a
 * button. The constructor subscribes to the event bus with a listener that passes only
 * CoinBalanceChangedEvent instances to a ScreenLabelUpdater for this screen. It then fills the
 * table with populateThemes. Each theme button's action receives the button itself through a
 * ResolvableValue that is resolved right after the button is created. themes and themeButtons are
 * filled in step, so index i in one list matches index i in the other.
 */
package com.rensalix.screen;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Scaling;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.google.common.base.Predicate;
import com.rensalix.action.ActionHandler;
import com.rensalix.assets2.AssetUtils;
import com.rensalix.event.CoinBalanceChangedEvent;
import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.event.FilteredListener;
import com.rensalix.font.symbols.FontAwesomeSymbols;
import com.rensalix.geometry.Size;
import com.rensalix.ui.ThemedWidgetFactory;
import com.rensalix.ui.layout.TableUtils;
import com.rensalix.ui.widget.FadingButton;
import com.rensalix.u.observable.ResolvableValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Theme Chooser screen — lets the player select a different background theme.
 * Theme entries are filled from the ThemeProvider's background list.
 */
@AutoFactory
public final class ThemeChooserScreen extends BaseScreen {

  private final ThemedWidgetFactory uiFactory;
  private final EventBus<Event> eventBus;
  final ActionHandler navigator;
  final ThemeProvider themeSource;
  private final CoinSource shareHelper;
  public final List<FadingButton> themeButtons;
  public final List<BackgroundList.Background> themes;
  private final Table themeTable;
  private final ScrollPane scrollPane;
  public final Label currentThemeLabel;

  public ThemeChooserScreen(
      @Provided ThemedWidgetFactory uiFactory,
      @Provided EventBus<Event> eventBus,
      @Provided ThemeProvider themeProvider,
      @Provided CoinSource shareHelper,
      ActionHandler navigator,
      Size size) {
    this.uiFactory = uiFactory;
    this.eventBus = eventBus;
    this.navigator = navigator;
    this.themeSource = themeProvider;
    this.shareHelper = shareHelper;

    themeButtons = new ArrayList<>();
    themes = new ArrayList<>();

    FadingButton backButton = uiFactory.createButton(FontAwesomeSymbols.BACK.toString(), ThemeChooserBackAction.create(navigator));
    float screenWidth = size.width;
    List<FadingButton> actionRowButtons = new ArrayList<>();
    actionRowButtons.add(backButton);
    add(TableUtils.createRow(screenWidth, ThemedWidgetFactory.getDefaultWidth(), actionRowButtons))
        .prefWidth(screenWidth)
        .top();

    row();
    add(uiFactory.createIconLabel(FontAwesomeSymbols.THEME_CHOOSER.toString()));
    row();
    // The label starts with the text for index 0.
    currentThemeLabel = uiFactory.createLabel(themeKey(0));
    // Update label when coin balance changes
    eventBus.subscribe(
        new FilteredListener(
            (Predicate<Event>) e -> e instanceof CoinBalanceChangedEvent,
            new ScreenLabelUpdater(this)));
    add(currentThemeLabel);
    row().padTop(50);

    // Scrollable list of theme buttons
    themeTable = new Table();
    // Placing the theme table inside a scroll pane makes entries below the visible area reachable
    // by scrolling; the pane's cell expands into the remaining space.
    scrollPane = uiFactory.createScrollPane(themeTable);
    add(scrollPane).expand().padBottom(50);

    // Populate themes
    populateThemes(themeProvider.getScreen());
  }

  /**
   * Fills the theme table with at most 12 entries from the given background list:
   * a preview image, a label and a button for each theme.
   */
  private void populateThemes(BackgroundList bg) {
    // Clearing the table and both lists first means a repeated call replaces the entries instead
    // of duplicating them, and keeps both lists aligned with the table rows.
    themeTable.clearChildren();
    themeButtons.clear();
    themes.clear();
    int count = 0;
    for (BackgroundList.Background background : bg.backgrounds) {
      // The increment comes before the test, so the 13th background makes count 13 and ends the
      // loop; at most 12 entries are added, and an empty list adds none.
      if (++count > 12) break;

      // Preview image
      themes.add(background);
      ThemedWidgetFactory themedWidgetFactory = uiFactory;
      // The texture is loaded through AssetUtils with the factory's logger and assets fields,
      // using the background's file name.
      Image themeImage =
        new Image(
          AssetUtils.loadAsset(
            themedWidgetFactory.logger,
            themedWidgetFactory.assets,
            background.fileName(),
            Texture.class));
      // Scaling.fill keeps the image's aspect ratio while covering the 200 by 350 cell, so the
      // image may extend past the cell on one side.
      themeImage.setScaling(Scaling.fill);
      themeTable.add(themeImage).prefWidth(200).prefHeight(350).padRight(50);
      Label nameLabel = uiFactory.createLabel(themeKey(background.index));
      themeTable.add(nameLabel).minWidth(300);

      // Theme button; its action receives the button once it has been created
      ResolvableValue<FadingButton> resolvable = new ResolvableValue<>();
      // The runnable needs the button, but the button needs the runnable first, so the runnable is
      // given the still-empty holder, which is resolved as soon as createButton returns.
      FadingButton button = uiFactory.createButton(lockIcon(background), new ThemeUnlockRunnable(this, resolvable, background));
      resolvable.resolve(button);
      themeButtons.add(button);
      themeTable.add(button).prefWidth(ThemedWidgetFactory.getDefaultWidth()).prefHeight(ThemedWidgetFactory.getDefaultWidth());
      // Each theme takes one row, holding its image, name and button, with 70 units of space above
      // the next row.
      themeTable.row().padTop(70);
    }
  }

  /**
   * Every theme gets the not-purchased icon here, whatever its file name.
   */
  public static String lockIcon(BackgroundList.Background theme) {
    theme.fileName();
    return FontAwesomeSymbols.USE_NOT_PURCHASED.toString();
  }

  public static String themeKey(int index) {
    // Builds a theme's text by appending one fixed character to the decimal index; for example,
    // index 4 gives 4 followed by that character.
    return String.valueOf(index) + "\u8353";
  }

  @Override
  protected final String getScreenName() {
    return "Theme Chooser";
  }

  @Override
  protected final boolean isDimmingBackground() {
    return false;
  }
}
