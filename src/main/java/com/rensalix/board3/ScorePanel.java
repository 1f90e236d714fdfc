/*
 * Drives the two player side panels and a full-board result overlay from game events delivered
 * through the BoardHost callbacks. Each side panel holds a background group with timer, name,
 * avatar and box actors, and turnState decides which panel shows the first or second game side.
 * setView must run before the overlay and result label appear on the board; until then results
 * only change internal state. Timers, blink state, names, scores and results are written into the
 * panels' actors, and onStart hides the result overlay again.
 */
package com.rensalix.board3;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.google.common.base.Strings;
import com.rensalix.action.ActionHandler;
import com.rensalix.sidelabel.SideLabelProvider;
import com.rensalix.assets2.AssetUtils;
import com.rensalix.color.ColorConverter;
import com.rensalix.contract.Selectable;
import com.rensalix.contract.SettingsProvider;
import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.geometry.Size;
import com.rensalix.layout2.ThemeMetrics;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.result.GameResult;
import com.rensalix.localization.LocalizedText;
import com.rensalix.score.ScoreTable;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.u.observable.ResolvableValue;
import com.rensalix.u.text.ZeroPadder;
import com.rensalix.ui.ThemedWidgetFactory;
import com.rensalix.ui.callback.Callback;
import com.rensalix.ui.callback.Listeners;
import com.rensalix.ui.layout.ActorUtils;
import com.rensalix.ui.layout.DrawableUtils;
import com.rensalix.ui.widget.ClippedGroup;
import com.rensalix.ui.widget.RoundedBorder;

@AutoFactory
public final class ScorePanel implements BoardHost {

  private final BoardIndex settingsSource;
  private final SideLabelProvider sideNames;
  private final ThemedWidgetFactory labels;
  private final AssetManager assets;
  private final LocalizedText strings;
  private final ThemeMetrics palette;
  private final Selectable turnState;
  private final SidePanel firstPanel;
  private final SidePanel secondPanel;
  private final Actor overlay;
  private final BoardExtension timerSource;
  private final SettingsProvider settings;
  private final ScoreTable scoring;
  private final Logger logger;
  /**
   * Null until setView is called; resizeOverlay and onGameResult check it before touching the
   * board.
   */
  private BoardView<?, ?, ?> gameView;
  /**
   * Holds the current result text, or null before any finished game; it is removed and replaced on
   * each new result.
   */
  private Label resultLabel;

  public ScorePanel(@Provided LoggerFactory loggerFactory,
                    @Provided SideLabelProvider sideLabelProvider,
                    @Provided AssetManager assets,
                    @Provided LocalizedText strings,
                    @Provided ThemedWidgetFactory labels,
                    @Provided ThemeMetrics palette,
                    @Provided Selectable turnState,
                    @Provided BoardExtension timerSource,
                    @Provided BoardIndex settingsSource,
                    @Provided ResolvableValue<ActionHandler> gameProvider,
                    @Provided EventBus<Event> uiEventBus,
                    @Provided SettingsProvider settings,
                    @Provided ScoreTable scoring) {
    this.timerSource = timerSource;
    this.logger = loggerFactory.createLogger(getClass());

    this.sideNames = sideLabelProvider;
    this.palette = palette;
    this.assets = assets;
    this.labels = labels;
    this.strings = strings;
    this.settingsSource = settingsSource;
    this.settings = settings;
    this.scoring = scoring;

    // One GameStarter serves both panels, so clicking either side's name or avatar starts the same
    // mode-dependent action.
    GameStarter clickAction = new GameStarter(this.settings, uiEventBus, gameProvider);
    this.firstPanel = new SidePanel(this.palette, this.logger, this.assets, this.labels, clickAction);
    this.secondPanel = new SidePanel(this.palette, this.logger, this.assets, this.labels, clickAction);
    // The constant black is copied before alpha is changed, so Color.BLACK itself keeps full
    // opacity; the overlay darkens the board to 60 percent.
    Color overlayColor = new Color(Color.BLACK);
    overlayColor.a = 0.6f;
    this.overlay = new RoundedBorder(0.0f, overlayColor);
    this.overlay.setVisible(false);
    this.turnState = turnState;
  }

  @Override
  public final void setView(BoardView<?, ?, ?> view) {
    this.gameView = view;
    // Adding the overlay and bringing it to front puts it above board actors already in the view;
    // later actors can still cover it until a result brings it forward again.
    view.addActor(this.overlay);
    this.overlay.setPosition(0.0F, 0.0F);
    this.overlay.toFront();
    // The overlay has no size of its own, so this listener keeps it matching the view each time
    // the view lays out.
    view.addLayoutListener((Callback) this::resizeOverlay);
  }

  final void resizeOverlay() {
    if (this.gameView != null) {
      this.overlay.setSize(this.gameView.getWidth(), this.gameView.getHeight());
      if (this.resultLabel != null) {
        // The result label is centred on the view's midpoint, e.g. a 800 by 600 view centres it at
        // 400, 300.
        ActorUtils.centerActorAt(this.resultLabel, this.gameView.getWidth() / 2.0f, this.gameView.getHeight() / 2.0f);
      }
    }
  }

  @Override
  public final ClippedGroup getView() {
    // These return fixed panels, while panelFor swaps them by turnState, so which side is drawn in
    // the view panel depends on the selection state.
    return this.firstPanel.background;
  }

  @Override
  public final ClippedGroup getBackdrop() {

    return this.secondPanel.background;
  }

  private SidePanel panelFor(GameSide side) {
    // When turnState is selected, FIRST maps to firstPanel and SECOND to secondPanel; otherwise
    // the mapping is reversed, so the two sides always get different panels.
    return side == GameSide.FIRST ? this.turnState.isSelected() ? this.firstPanel : this.secondPanel :
        this.turnState.isSelected() ? this.secondPanel : this.firstPanel;
  }

  private Label timerLabelFor(GameSide side) {
    return this.panelFor(side).timerLabel;
  }

  private Image timerIconFor(GameSide side) {
    return this.panelFor(side).timerIcon;
  }

  private Group overlayFor(GameSide side) {
    return this.panelFor(side).infoGroup;
  }

  @Override
  public final void onStart() {
    // Hides the darkened overlay and detaches the old result label, but keeps the reference, so a
    // later result still removes it before adding a new one.
    this.overlay.setVisible(false);
    if (this.resultLabel != null) {
      this.resultLabel.remove();
    }
  }

  @Override
  public final void onToggled(boolean firstBlinks, boolean secondBlinks) {
    animateBlink(this.timerIconFor(GameSide.FIRST), firstBlinks);
    animateBlink(this.timerIconFor(GameSide.SECOND), secondBlinks);
  }

  private static void animateBlink(Actor actor, boolean done) {
    // Clearing actions first stops an earlier blink loop, so toggling off ends on a plain fade-in
    // to full opacity instead of stacking animations.
    actor.clearActions();
    // When blinking, each cycle fades out for 0.2 s, fades in for 0.2 s and waits 0.2 s, repeating
    // until the next toggle.
    actor.addAction(done ? Actions.forever(Actions.sequence(Actions.fadeOut(0.2f), Actions.fadeIn(0.2f), Actions.delay(0.2f))) : Actions.fadeIn(0.2f));
  }

  @Override
  public final void onTimersChanged(boolean counterPresentIsZero, int firstCount, int secondCount) {
    this.updateTimer(this.timerLabelFor(GameSide.FIRST), counterPresentIsZero, firstCount);
    this.updateTimer(this.timerLabelFor(GameSide.SECOND), counterPresentIsZero, secondCount);
  }

  @Override
  public final void onPlayersUpdated(String firstName,
                              AIDifficulty firstDifficulty,
                              Integer firstScore,
                              String secondName,
                              AIDifficulty secondDifficulty,
                              Integer secondScore) {
    this.logger.log("Update player 1 score " + firstScore + " player 2 score " + secondScore);
    this.updateName(GameSide.FIRST, firstName, firstDifficulty, firstScore);
    this.updateName(GameSide.SECOND, secondName, secondDifficulty, secondScore);
  }

  private void updateName(GameSide side, String name, AIDifficulty level, Integer packedStars) {
    String text;
    if (name == null) {
      // With no player name, the label is the localized side name, plus the AI's star description
      // when a difficulty is given.
      text = this.strings.getString("board_common", this.sideNames.getSideName(side));
      if (level != null) {
        text = text + " " + level.getStarDescription();
      }
    } else {
      // Names longer than ten characters keep their first ten and gain "..", e.g. an eleven-letter
      // name shows ten letters followed by "..".
      text = name.length() > 10 ? name.substring(0, 10) + ".." : name;
    }

    if (packedStars != null) {
      text = text + " (" + packedStars + ")";
      // The raw score is shown in parentheses and followed by as many ★ characters as the score
      // table's level for that score.
      text = text + " " + Strings.repeat("★", this.scoring.levelFor(packedStars).level);
    }

    this.panelFor(side).nameLabel.setText(text);
    Image avatar = this.panelFor(side).avatar;
    // A difficulty marks a computer player; human players get a different avatar for each side.
    String texture = level != null ? "computerAvatar.png" : (side == GameSide.FIRST ? "humanAvatar.png" : "humanAvatar2.png");
    DrawableUtils.setTexture(avatar, AssetUtils.loadAsset(this.logger, this.assets, texture, Texture.class));
  }

  private void updateTimer(Label timer, boolean counterPresentIsZero, int counter) {
    String text;
    if (counterPresentIsZero) {
      text = "";
    } else {

      // Splits a count of seconds into parts, e.g. 3725 gives minutes 62, seconds 5 and hours 1,
      // so the shown minutes are 62 % 60 = 2.
      int minutes = counter / 60;
      int seconds = counter % 60;
      int hours = minutes / 60;
      text = ZeroPadder.pad(minutes % 60) + ":" + ZeroPadder.pad(seconds);
      // The hours part is only prefixed when it is at least one, so short timers keep the
      // minutes:seconds form.
      if (hours > 0) {
        text = ZeroPadder.pad(hours) + ":" + text;
      }
    }
    timer.setText(text);
    // setColor replaces alpha too, so the current opacity is saved and restored afterwards to keep
    // the fade that updateSidePanel applies to inactive timers.
    float baseOpacity = timer.getColor().a;
    // Under ten remaining seconds the timer turns the warning colour; a hidden timer always keeps
    // the normal text colour.
    if (!counterPresentIsZero && counter < 10) {
      timer.setColor(ColorConverter.toColor(this.palette.getTextMetrics().getWarningColor()));
    } else {
      timer.setColor(ColorConverter.toColor(this.palette.getTextMetrics().getTextColor()));
    }

    timer.getColor().a = baseOpacity;
  }

  @Override
  public final void onSideChanged(GameSide side, boolean counterPresent) {
    // Both panels are updated with the same active side, so exactly one side is marked active and
    // the other dimmed.
    this.updateSidePanel(side, GameSide.FIRST, counterPresent);
    this.updateSidePanel(side, GameSide.SECOND, counterPresent);
  }

  private void updateSidePanel(GameSide side, GameSide other, boolean counterPresentIsZero) {
    // The timer icon shows only on the active side and only when the flag is false; the same flag
    // hides both the timer label and its box.
    this.timerIconFor(other).setVisible(!counterPresentIsZero && other == side);
    // The inactive side's timer fades to half opacity through an action, so the change animates
    // rather than jumps.
    float alpha = other == side ? 1.0F : 0.5F;
    Label timer = this.timerLabelFor(other);
    timer.addAction(Actions.alpha(alpha));
    timer.setVisible(!counterPresentIsZero);
    this.panelFor(other).box.setVisible(!counterPresentIsZero);
  }

  @Override
  public final void onGameResult(GameResult result, Integer scoreIncrease) {
    // Results that are not over are ignored, so the overlay only appears once a game has ended.
    if (result.isOver()) {
      String text;
      // A result with no winning side is reported as a draw.
      if (result.side == null) {
        text = this.strings.getString("board_common", "Draw!");
      } else {
        text = this.strings.getString("board_common", this.sideNames.getWinMessage(result.side));
      }

      if (scoreIncrease != null) {
        text = text + " (+" + scoreIncrease + ")";
      }

      this.overlay.setVisible(true);
      this.overlay.toFront();
      if (this.resultLabel != null) {
        this.resultLabel.remove();
      }

      // The value is copied into a local before the lambda, so the label's colour supplier keeps
      // the value seen when the result arrived.
      int value = this.settingsSource.value;
      this.resultLabel = this.labels.createColoredLabel(text, this.labels.settings.getBigFont(), () -> {
        return ThemedWidgetFactory.boxInteger(value);
      });
      // Without a view the label is built but not shown; resizeOverlay then sizes the overlay and
      // centres the new label before it is brought to front.
      if (this.gameView != null) {
        this.gameView.addActor(this.resultLabel);
        this.resizeOverlay();
        this.resultLabel.toFront();
      }
    }
  }

  @Override
  public final void onStop() {
    this.overlayFor(GameSide.FIRST);
    this.overlayFor(GameSide.SECOND);
  }

  /**
   * Groups the actors of one player's panel; all are children of background, and later additions
   * are drawn over earlier ones.
   */
  static final class SidePanel {
    final ClippedGroup background;
    final Actor box;
    final Label timerLabel;
    final Image avatar;
    final Label nameLabel;
    final Image timerIcon;
    final ClippedGroup infoGroup;

    public SidePanel(ThemeMetrics palette,
                     Logger logger,
                     AssetManager assets,
                     ThemedWidgetFactory labels,
                     Runnable clickAction) {
      this.background = new ClippedGroup();
      this.box = new RoundedBorder(8.0F, ColorConverter.toColor(palette.getTextMetrics().getBackgroundColor()));
      this.box.setSize(160.0F, 100.0F);
      this.background.addActor(this.box);
      // Placeholder texts are overwritten by updateTimer and updateName once game data arrives.
      this.timerLabel = labels.createTitleLabel("00:00");
      this.timerLabel.setColor(ColorConverter.toColor(palette.getTextMetrics().getTextColor()));
      this.background.addActor(this.timerLabel);
      this.nameLabel = labels.createTitleLabel("Player Name (XX)");
      this.nameLabel.addListener(Listeners.clickListener(clickAction));
      this.background.addActor(this.nameLabel);
      this.timerIcon = new Image(AssetUtils.loadAsset(logger, assets, "timerIcon.png", Texture.class));
      ActorUtils.setActorSize(this.timerIcon, Size.of(64.0F, 64.0F));
      this.background.addActor(this.timerIcon);
      this.avatar = new Image(AssetUtils.loadAsset(logger, assets, "humanAvatar.png", Texture.class));
      this.avatar.addListener(Listeners.clickListener(clickAction));
      ActorUtils.setActorSize(this.avatar, Size.of(100.0F, 100.0F));
      this.background.addActor(this.avatar);
      // PanelLayouter is added before infoGroup exists, but it runs only when the background lays
      // out, after construction has assigned every field.
      this.background.addLayoutListener(new PanelLayouter(this));
      this.infoGroup = new ClippedGroup();
      this.infoGroup.setSize(110.0F, 80.0F);
      this.background.addActor(this.infoGroup);
    }
  }
}
