/*
 * Builds scene2d scroll panes, labels and FadingButtons styled from a skin and colored from the
 * theme metrics. The style fields are filled by SkinLoader, which runs whenever the UI bus
 * delivers an EmptyGameEvent. Each label or button made through createColoredLabel or
 * createStyledButton registers a QuitGameEvent listener that re-reads its suppliers, and
 * refreshFontColors runs on that same event. The listeners reach their widget through a holder
 * from bindingFactory and skip it once the holder returns null.
 */
package com.rensalix.ui;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.rensalix.assets2.AssetUtils;
import com.rensalix.color.ColorConverter;
import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.event.EmptyGameEvent;
import com.rensalix.event.GameEvent;
import com.rensalix.event.Listeners;
import com.rensalix.event.QuitGameEvent;
import com.rensalix.layout2.ThemeHolder;
import com.rensalix.layout2.ThemeMetrics;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.ui.widget.FadingButton;
import com.rensalix.scene.widget.WidgetStorage;
import com.rensalix.localization.LocalizedText;
import com.rensalix.util.function.Supplier;
import com.rensalix.util.inject.WeakHolder;

public final class ThemedWidgetFactory {

    /**
     * Set by SkinLoader; the style fields below are taken from it or copied out of it.
     */
    public Skin skin;
    /**
     * Package-private so that SkinLoader and the style suppliers can replace and read them;
     * refreshFontColors writes their font colors.
     */
    TextButton.TextButtonStyle primaryButtonStyle;
    TextButton.TextButtonStyle secondaryButtonStyle;
    TextButton.TextButtonStyle tertiaryButtonStyle;
    TextButton.TextButtonStyle smallButtonStyle;
    public TextButton.TextButtonStyle iconButtonStyle;
    public SelectBox.SelectBoxStyle selectBoxStyle;
    ScrollPane.ScrollPaneStyle scrollPaneStyle;
    public Window.WindowStyle windowStyle;
    public Label.LabelStyle labelStyle;

    public final Logger logger;
    public final LocalizedText settings;
    public final AssetManager assets;
    final EventBus<Event> eventBus;
    public final IntProvider valueProvider;
    final ThemeHolder themeSource;

    /**
     * Private and only read, so getDefaultWidth always returns 150.
     */
    private static int defaultWidth = 150;
    private final WidgetStorage storage;
    private final EventBus<GameEvent> uiEventBus;
    private final WeakHolder.WeakHolderFactory bindingFactory;

    public final ScrollPane createScrollPane(Actor widget) {
        // Scrolling is vertical only, since x is disabled and y is left free. Scroll bars stay
        // visible because fading is turned off.
        ScrollPane scrollPane = new ScrollPane(widget, scrollPaneStyle);
        scrollPane.setScrollingDisabled(true, false);
        scrollPane.setSmoothScrolling(true);
        scrollPane.setFlickScroll(true);
        scrollPane.setFadeScrollBars(false);
        return scrollPane;
    }

    public final FadingButton createButton(String text, Runnable action) {
        // Uses the primary style with the SmallSpacingSupplier color; both are re-read on each
        // QuitGameEvent.
        return createStyledButton(text, action, new PrimaryButtonStyleSupplier(this), new SmallSpacingSupplier(this));
    }

    public final FadingButton createAltButton(String text, Runnable action) {
        return createStyledButton(text, action, new SecondaryButtonStyleSupplier(this), new LargeSpacingSupplier(this));
    }

    public ThemedWidgetFactory(LoggerFactory loggerFactory,
                               LocalizedText settings,
                               AssetManager assets,
                               EventBus<Event> eventBus,
                               EventBus<GameEvent> uiEventBus,
                               IntProvider valueProvider,
                               ThemeHolder themeSource,
                               WidgetStorage storage,
                               WeakHolder.WeakHolderFactory bindingFactory) {
        this.logger = loggerFactory.createLogger(getClass());
        this.settings = settings;
        this.assets = assets;
        this.eventBus = eventBus;
        this.uiEventBus = uiEventBus;
        this.valueProvider = valueProvider;
        this.themeSource = themeSource;
        this.storage = storage;
        this.bindingFactory = bindingFactory;
        // Each EmptyGameEvent reruns SkinLoader, which reloads the skin and rebuilds all styles.
        // Each QuitGameEvent only re-applies theme font colors to the existing button styles.
        uiEventBus.subscribe(Listeners.listenerFor(event -> event instanceof EmptyGameEvent, new SkinLoader(this)));
        uiEventBus.subscribe(Listeners.listenerFor(event -> event instanceof QuitGameEvent, this::refreshFontColors));
    }

    /**
     * Needs the styles that SkinLoader creates; if it runs before that, the first assignment
     * throws NullPointerException. The small style ends up sharing the very Color object that
     * tertiary received from the header sizes' secondary color.
     */
    final void refreshFontColors() {
        ThemeMetrics themeMetrics = themeSource.themeMetrics;
        primaryButtonStyle.fontColor = ColorConverter.toColor(themeMetrics.getBodySizes().getSecondaryColor());
        secondaryButtonStyle.fontColor = ColorConverter.toColor(themeMetrics.getPanelSizes().getSecondaryColor());
        tertiaryButtonStyle.fontColor = ColorConverter.toColor(themeMetrics.getHeaderSizes().getSecondaryColor());
        smallButtonStyle.fontColor = tertiaryButtonStyle.fontColor;
    }

    /**
     * Gives each label its own LabelStyle, so a color change affects only that label. The color is
     * read now and again on every QuitGameEvent.
     */
    public final Label createColoredLabel(final String text, BitmapFont font, final Supplier<Integer> colorSupplier) {
        Label.LabelStyle style = new Label.LabelStyle();
        style.font = font;
        style.fontColor = ColorConverter.toColor(colorSupplier.supply());
        Label label = new Label(text, style);
        WeakHolder labelHolder = bindingFactory.create(label);
        uiEventBus.subscribe(Listeners.listenerFor(event -> event instanceof QuitGameEvent, () -> {
            Label widget = (Label) labelHolder.get();
            if (widget != null) {
                Label.LabelStyle style1 = widget.getStyle();
                style1.fontColor = ColorConverter.toColor(colorSupplier.supply());
            }
        }));
        return label;
    }

    private Label createFontLabel(String text, BitmapFont font) {
        // Every label made this way uses CaptionColorSupplier, which gives the scale metric's
        // primary color.
        return createColoredLabel(text, font, new CaptionColorSupplier(this));
    }

    public final Label createLabel(String text) {
        return createFontLabel(text, settings.getSmallFont());
    }

    public final Label createIconLabel(String text) {
        // The color is read once here and captured, so the QuitGameEvent refresh reapplies this
        // same value rather than the theme's new one.
        int val = themeSource.themeMetrics.getScaleMetric().getPrimaryColor();
        return createColoredLabel(text, AssetUtils.loadAsset(logger, assets, "fontAwesome.fnt", BitmapFont.class), () -> val);
    }

    public final Label createCaptionLabel(String text) {
        return createFontLabel(text, settings.getBigFont());
    }

    public final FadingButton createStyledButton(final String text, final Runnable action, final Supplier<TextButton.TextButtonStyle> styleSupplier, final Supplier<Integer> colorSupplier) {
        FadingButton button = new FadingButton(text, styleSupplier.supply());
        // The click task checks the button's enabled flag when clicked, not when built.
        button.addListener(com.rensalix.ui.callback.Listeners.clickListener(new ButtonClickTask(this, button, action)));
        button.setColor(ColorConverter.toColor(colorSupplier.supply()));
        // The listener below captures this holder rather than the button itself.
        WeakHolder buttonHolder = bindingFactory.create(button);
        uiEventBus.subscribe(Listeners.listenerFor(event -> event instanceof QuitGameEvent, () -> {
            FadingButton widget = (FadingButton) buttonHolder.get();
            if (widget != null) {
                // Both suppliers are queried again on each QuitGameEvent, so the button takes
                // whatever style and color they return at that point.
                widget.setStyle(styleSupplier.supply());
                widget.setColor(ColorConverter.toColor(colorSupplier.supply()));
            }
        }));
        return button;
    }

    /**
     * Autoboxes the argument, e.g. 5 becomes an Integer holding 5.
     */
    public static final Integer boxInteger(int i) {
        return i;
    }

    /**
     * Uses the medium font, which sits between the small font of createLabel and the big font of
     * createCaptionLabel.
     */
    public final Label createTitleLabel(String text) {
        return createFontLabel(text, settings.getMediumFont());
    }

    public static int getDefaultWidth() {
        return defaultWidth;
    }
}
