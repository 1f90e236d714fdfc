package com.rensalix.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.rensalix.action.ActionHandler;
import com.rensalix.font.symbols.FontAwesomeSymbols;
import com.rensalix.ui.ThemedWidgetFactory;
import com.rensalix.ui.layout.TableUtils;
import com.rensalix.ui.widget.FadingButton;

/**
 * Shared layout and widget builders for full-screen menu-style screens.
 * <p>
 * Provides the vertical layout ({@link #layoutScreen}) — top widget + heading + buttons +
 * optional bottom widget — and the shared top action bar ({@link #createActionBar}) with
 * a back button. Used by any screen that implements {@link MenuScreenContent}.
 *
 * @see MenuScreenContent for the contract
 */
public final class ScreenLayouts {

  /**
   * Lays out a screen's content with top widget, heading, buttons, and optional bottom widget.
   */
  public static void layoutScreen(
      BaseScreen screen, MenuScreenContent content,
      float screenWidth, ThemedWidgetFactory uiFactory) {

    // Top widget
    Table topWidget = content.createTopWidget();
    // The top widget expands and aligns to the top. When a bottom widget also expands, the two
    // share the spare height.
    screen.add(topWidget).prefWidth(screenWidth).expand().top();
    screen.row();

    // Heading (optional)
    String heading = content.getHeading();
    if (heading != null) {
      screen.add(uiFactory.createCaptionLabel(heading));
      // The padding belongs to the row after the heading, so it applies only when a heading
      // exists.
      screen.row().padTop(120);
    }

    // Menu items
    for (MenuItem item : content.getMenuItems()) {
        ButtonRowHelper.addButtonRow(screen, item.label, uiFactory, item.action, item.highlighted);
    }

    // Bottom widget, or an expanding spacer when there is none
    Table bottomWidget = content.createBottomWidget();
    if (bottomWidget != null) {
      screen.add(bottomWidget).prefWidth(screenWidth).expand().bottom();
    } else {
      // Without a bottom widget, a padded row with an empty expanding actor takes the leftover
      // space instead.
      screen.row().padTop(200);
      screen.add(new Actor()).expand();
    }
  }

  /**
   * Creates a shared top action bar with a back button.
   */
  public static Table createActionBar(
      ThemedWidgetFactory uiFactory, ActionHandler navigator, float screenWidth) {
    // Each call makes a new back button bound to the given navigator.
    FadingButton backButton =
        uiFactory.createButton(
            FontAwesomeSymbols.BACK.toString(),
            ActionBarBackAction.create(navigator));
    return TableUtils.createRow(
        screenWidth, ThemedWidgetFactory.getDefaultWidth(), backButton);
  }
}
