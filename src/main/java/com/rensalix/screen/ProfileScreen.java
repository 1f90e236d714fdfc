/*
 * Builds the profile page as a two-column table, added in a fixed top-to-bottom order. The rows
 * are an action bar with back, share and gamepad buttons, then the player name, level, experience
 * text, experience bar, balance, and an expanding spacer. The constructor creates every row and
 * widget. The name, level, experience and balance widgets start with fixed placeholder values and
 * are public fields.
 */
package com.rensalix.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.utils.Align;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.action.ActionHandler;
import com.rensalix.font.symbols.FontAwesomeSymbols;
import com.rensalix.gameservices.GameServices;
import com.rensalix.geometry.Size;
import com.rensalix.platform.AppPlatform;
import com.rensalix.score.PlayerLevel;
import com.rensalix.score.ScoreTable;
import com.rensalix.ui.ThemedWidgetFactory;
import com.rensalix.ui.layout.TableUtils;
import com.rensalix.ui.widget.FadingButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Profile page screen showing player info, level, experience, and balance.
 */
@AutoFactory
public final class ProfileScreen extends BaseScreen {

  public final ProgressBar expBar;
  public final Label balanceLabel;
  public final Label levelLabel;
  public final Label expLabel;
  public final Label nameLabel;
  public final GameServices gameServices;
  public final ScoreTable scoreService;
  private final CoinSource shareHelper;
  /**
   * Read only inside the share button's click handler, so its action is looked up on each click
   * rather than at construction; when the action is null, the click does nothing.
   */
  private final MenuScreenView.ShareAction shareHandler;

  public ProfileScreen(
          @Provided ThemedWidgetFactory uiFactory,
          @Provided GameServices gameServices,
          @Provided ScoreTable scoreService,
          @Provided CoinSource shareHelper,
          @Provided AppPlatform platform,
          @Provided MenuScreenView.ShareAction shareHandler,
          ActionHandler navigator,
          Size size) {
    this.gameServices = gameServices;
    this.scoreService = scoreService;
    this.shareHelper = shareHelper;
    this.shareHandler = shareHandler;

    // Top action bar
    FadingButton backButton = uiFactory.createButton(FontAwesomeSymbols.BACK.toString(), ProfileBackAction.create(navigator));
    float screenWidth = size.width;
    FadingButton shareButton;
    // On desktop the share button uses the alternative button style, and elsewhere the regular
    // style; both variants run the same handler.
    if (platform.isDesktop()) {
      shareButton =
          uiFactory.createAltButton(
            FontAwesomeSymbols.SHARE.toString(),
              () -> {
                // The field is copied to a local before the null check, so the check and the call
                // see the same value even if the field changes in between.
                Runnable action = shareHandler.action;
                if (action != null) action.run();
              });
    } else {
      shareButton =
          uiFactory.createButton(
              FontAwesomeSymbols.SHARE.toString(),
              () -> {
                Runnable action = shareHandler.action;
                if (action != null) action.run();
              });
    }
    FadingButton gamepadButton =
        uiFactory.createButton(
            FontAwesomeSymbols.GAMEPAD.toString(),
            GamepadAction.create(navigator));
    List<FadingButton> buttons = new ArrayList<>();
    buttons.add(backButton);
    buttons.add(shareButton);
    buttons.add(gamepadButton);
    // Spans both columns so the bar stretches over the whole table; the rows below it use two
    // columns, a caption and a value.
    add(TableUtils.createRow(screenWidth, ThemedWidgetFactory.getDefaultWidth(), buttons))
        .prefWidth(screenWidth)
        .top()
        .colspan(2);
    row();

    // Player name (top)
    nameLabel = uiFactory.createLabel("You");
    add(nameLabel).colspan(2);
    // padTop on the new row puts 50 units of space between the name and the level row.
    row().padTop(50);

    // Level section
    add(uiFactory.createTitleLabel("Level: ")).prefWidth(300).padLeft(30);
    levelLabel = uiFactory.createTitleLabel(PlayerLevel.L1.title);
    add(levelLabel).expandX().align(Align.left);
    // align(Align.left) places the cell's content at the left of the cell; setAlignment
    // left-aligns the text inside the label itself.
    levelLabel.setAlignment(Align.left);

    row().padTop(30);
    // Experience bar
    add(uiFactory.createTitleLabel("EXP: ")).prefWidth(300).padLeft(30);

    expLabel = uiFactory.createTitleLabel("0/100");
    add(expLabel).expandX().align(Align.left);
    expLabel.setAlignment(Align.left);
    row().padTop(30);

    // Range 0 to 100, step 0.2, horizontal, styled from the factory's skin; the starting value of
    // 50 fills half the bar.
    expBar = new ProgressBar(0, 100, 1f / 5f, false, uiFactory.skin);
    expBar.setValue(50);
    add(expBar).colspan(2).prefHeight(100).prefWidth(600);
    row().padTop(30);

    // Balance
    add(uiFactory.createTitleLabel("Balance: ")).prefWidth(300).padLeft(30);
    balanceLabel = uiFactory.createTitleLabel("0");
    add(balanceLabel).expandX().align(Align.left);
    balanceLabel.setAlignment(Align.left);

    row().padTop(30);
    // Bottom spacer
    add(new Actor()).colspan(2).expand().padBottom(50);
  }

  @Override
  protected final String getScreenName() {
    return "Profile Page";
  }

  @Override
  protected final boolean isDimmingBackground() {
    return false;
  }
}
