/*
 * Lays out the leaderboard screen: a top row with back and social buttons, a trophy icon, a title
 * and a scrollable content table. The back button navigates back through the action handler, and
 * the social button runs SocialButtonUpdater against this screen. The state field starts null, so
 * the social button does nothing until it is assigned.
 */
package com.rensalix.screen;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.action.ActionHandler;
import com.rensalix.font.symbols.FontAwesomeSymbols;
import com.rensalix.gameservices.GameServices;
import com.rensalix.geometry.Size;
import com.rensalix.ui.ThemedWidgetFactory;
import com.rensalix.ui.layout.TableUtils;
import com.rensalix.ui.widget.FadingButton;

import java.util.ArrayList;
import java.util.List;

@AutoFactory
public final class LeaderboardScreen extends BaseScreen {
  final ActionHandler actions;
  final FadingButton socialButton;
  LeaderboardState state;
  private final ThemedWidgetFactory uiFactory;
  private final GameServices gameServices;
  private final Label titleLabel;
  private final Table contentTable;

  public LeaderboardScreen(@Provided ThemedWidgetFactory uiFactory,
      @Provided GameServices gameServices, ActionHandler actions, Size size) {
    this.state = null;
    this.uiFactory = uiFactory;
    this.gameServices = gameServices;
    this.actions = actions;
    FadingButton backButton =
        uiFactory.createButton(FontAwesomeSymbols.BACK.toString(), NavigateBackRunnable.create(actions));
    this.socialButton =
        uiFactory.createButton(FontAwesomeSymbols.SOCIAL.toString(), new SocialButtonUpdater(this));
    float width = size.width;
    List buttons = new ArrayList();
    buttons.add(backButton);
    buttons.add(this.socialButton);
    // The button row spans the full given width and sits at the top of its cell; createRow also
    // receives the default widget width.
    add(TableUtils.createRow(width, ThemedWidgetFactory.getDefaultWidth(), buttons)).prefWidth(width)
        .top();
    row();
    add(uiFactory.createIconLabel(FontAwesomeSymbols.TROPHY.toString()));
    row();
    this.titleLabel = uiFactory.createLabel("Leaderboard");
    add(this.titleLabel);
    // padTop applies to the new row, leaving 50 units between the title and the scroll pane.
    row().padTop(50.0f);
    this.contentTable = new Table();
    // expand lets the scroll pane take the remaining space, with 50 units kept clear below it.
    add(uiFactory.createScrollPane(this.contentTable)).expand().padBottom(50.0f);
  }

  @Override
  protected final boolean isDimmingBackground() {
    return false;
  }

  @Override
  protected final String getScreenName() {
    return "Leaderboard";
  }
}
