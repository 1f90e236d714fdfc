/*
 * Builds the online menu: a back-button action bar on top, a Play Online heading, three menu
 * entries, and at the bottom a trophy button that opens the multiplayer leaderboard. The screen is
 * its own MenuScreenContent, and the constructor passes itself to ScreenLayouts.layoutScreen. That
 * method calls back into createTopWidget, getHeading, getMenuItems and createBottomWidget, in that
 * order. Every field must be assigned before that call, because those callbacks read uiFactory,
 * navigator, screenWidth and localizer.
 */
package com.rensalix.screen;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.google.common.collect.ImmutableList;
import com.rensalix.action.ActionHandler;
import com.rensalix.font.symbols.FontAwesomeSymbols;
import com.rensalix.geometry.Size;
import com.rensalix.localization.LocalizedText;
import com.rensalix.ui.ThemedWidgetFactory;
import com.rensalix.ui.layout.TableUtils;
import com.rensalix.ui.widget.FadingButton;

import java.util.List;

/**
 * Online menu screen showing Quick Game, New Game, and Current Games options.
 */
@AutoFactory
public final class OnlineMenuScreen extends BaseScreen implements MenuScreenContent {

  private final LocalizedText localizer;
  private final ThemedWidgetFactory uiFactory;
  /**
   * Package-private so that OpenLeaderboardAction can reach the handler through the screen it
   * holds.
   */
  final ActionHandler navigator;
  private final float screenWidth;

  public OnlineMenuScreen(
      @Provided LocalizedText localizer,
      @Provided ThemedWidgetFactory uiFactory,
      ActionHandler navigator,
      Size size) {
    this.localizer = localizer;
    this.uiFactory = uiFactory;
    this.navigator = navigator;
    this.screenWidth = size.width;
    // Must stay the last statement, because layout immediately invokes the content methods below,
    // and they depend on the fields set above.
    ScreenLayouts.layoutScreen(this, this, this.screenWidth, uiFactory);
  }

  @Override
  protected final String getScreenName() {
    return "MenuOnline";
  }

  @Override
  protected final boolean isDimmingBackground() {
    return false;
  }

  @Override
  public final Table createTopWidget() {
    return ScreenLayouts.createActionBar(uiFactory, navigator, screenWidth);
  }

  @Override
  public final Table createBottomWidget() {
    // The action keeps a reference to this screen and reads navigator when clicked, not when the
    // button is created.
    FadingButton shareButton = uiFactory.createAltButton(FontAwesomeSymbols.TROPHY.toString(),
            new OpenLeaderboardAction(this));
    return TableUtils.createRow(screenWidth, ThemedWidgetFactory.getDefaultWidth(), shareButton);
  }

  @Override
  public final String getHeading() {
    return localizer.getString("board_common", "Play Online");
  }

  @Override
  public final List<MenuItem> getMenuItems() {
    // Builds a new immutable list with fresh action objects on every call, so callers cannot add
    // to or remove entries from it.
    return ImmutableList.of(
            new MenuItem(
                    localizer.getString("board_common", "Quick Game"),
                    QuickGameAction.create(navigator)),
            new MenuItem(
                    localizer.getString("board_common", "New Game"),
                    NewGameAction.create(navigator)),
            new MenuItem(
                    localizer.getString("board_common", "Current Games"),
                    CurrentGamesAction.create(navigator)));
  }

}
