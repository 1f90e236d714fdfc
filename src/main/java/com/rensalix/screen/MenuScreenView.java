/*
 * Builds the in-game menu screen. The constructor turns injected flags and services into optional
 * icon buttons, then passes itself twice to ScreenLayouts.layoutScreen, together with the padding
 * and the widget factory. The content methods build the top icon row, the bottom icon row and the
 * text menu entries, each filtered by platform, game type, sale type and the flag objects. All
 * button fields are assigned before the layoutScreen call, which is the constructor's last step.
 */
package com.rensalix.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.BoardGameType;
import com.rensalix.action.ActionHandler;
import com.rensalix.action.RateAppAction;
import com.rensalix.ai.DifficultyList;
import com.rensalix.buildtools.AppSaleType;
import com.rensalix.font.symbols.FontAwesomeSymbols;
import com.rensalix.geometry.Size;
import com.rensalix.platform.AppPlatform;
import com.rensalix.stage.ScreenOptions;
import com.rensalix.localization.LocalizedText;
import com.rensalix.ui.ThemedWidgetFactory;
import com.rensalix.ui.layout.TableUtils;
import com.rensalix.ui.widget.FadingButton;

import java.util.ArrayList;
import java.util.List;

@AutoFactory
public final class MenuScreenView extends BaseScreen implements MenuScreenContent {

    final ActionHandler actionHandler;

    public final TextButton volumeButton;
    private final RateAppAction rateController;
    private final FadingButton shareButton;
    private final FadingButton childrenButton;
    private final FadingButton coinButton;
    private final FadingButton themeButton;

    private final LocalizedText localizer;
    private final float padding;

    private final ThemedWidgetFactory store;

    private final ShareAction shareFlag;
    private final ChildrenFlag childrenFlag;
    private final PurchaseFlag purchaseFlag;

    private final ScreenOptions stage;
    final KidModeChecker kidModeChecker;
    private final DifficultyList aiSettings;
    private final AppSaleType saleType;
    final AppPlatform platform;
    final BoardGameType gameType;
    final ThemeFlag themeFlag;

    public MenuScreenView(
            @Provided LocalizedText localizer,
            @Provided ThemedWidgetFactory store,
            @Provided AppPlatform platform,
            @Provided RateAppAction rateController,
            @Provided BoardGameType gameType,
            @Provided AppSaleType saleType,
            @Provided ThemeFlag themeFlag,
            @Provided ScreenOptions stage,
            @Provided PurchaseFlag purchaseFlag,
            @Provided ChildrenFlag childrenFlag,
            @Provided ShareAction shareFlag,
            @Provided KidModeChecker kidModeChecker,
            @Provided CoinSource coinSource,
            @Provided DifficultyList aiSettings,
            @Provided UseThemeChooserButton themeChooserButton,
            ActionHandler controller,
            Size size
    ) {
        this.saleType = saleType;
        this.childrenFlag = childrenFlag;
        this.purchaseFlag = purchaseFlag;
        this.kidModeChecker = kidModeChecker;
        this.aiSettings = aiSettings;
        this.shareFlag = shareFlag;
        this.store = store;
        this.stage = stage;
        this.actionHandler = controller;
        this.localizer = localizer;
        this.gameType = gameType;
        this.themeFlag = themeFlag;
        this.platform = platform;
        this.rateController = rateController;

        // The volume button always starts with the VOLUME_OFF symbol and hands toggling to the
        // ActionHandler through ToggleSoundRunnable.
        volumeButton = store.createButton(
                FontAwesomeSymbols.VOLUME_OFF.toString(),
                ToggleSoundRunnable.create(controller)
        );

        // Only the width of size is used; it becomes the spacing passed to both icon rows and to
        // the layout.
        padding = size.width;

        // The share button is built only when sharing is enabled, and desktop gets the alternate
        // style. Both lambdas read shareFlag.action at click time and do nothing if it is null.
        if (shareFlag.enabled) {
            shareButton = platform.isDesktop() ?
                    store.createAltButton(FontAwesomeSymbols.SHARE.toString(), () -> { if (shareFlag.action != null) shareFlag.action.run(); })
                    : store.createButton(FontAwesomeSymbols.SHARE.toString(), () -> { if (shareFlag.action != null) shareFlag.action.run(); });
        } else {
            shareButton = null;
        }

        // The children and coin buttons stay null when their flag is off. createBottomWidget
        // checks the same flags before adding them, so a null never enters the row.
        if (childrenFlag.enabled) {
            childrenButton = store.createButton(FontAwesomeSymbols.CHILDREN.toString(), new ToggleKidModeRunnable(this));
        } else {
            childrenButton = null;
        }

        if (purchaseFlag.enabled) {
            coinButton = store.createButton(
                    FontAwesomeSymbols.COIN.toString(),
                    NoOpRunnable.create(coinSource)
            );
        } else {
            coinButton = null;
        }

        // The theme button is built only off GOOGLE and when the chooser location is MENU. For
        // example, HTML with Location.MENU builds it, while GOOGLE never does.
        final boolean showSkinMenuInsteadOfTab =
                platform != AppPlatform.GOOGLE &&
                        themeChooserButton.location == UseThemeChooserButton.Location.MENU;

        if (showSkinMenuInsteadOfTab) {
            themeButton = store.createButton(FontAwesomeSymbols.THEME_CHOOSER.toString(), new OpenThemeChooserRunnable(this));
        } else {
            themeButton = null;
        }

        // Called last, so every final field, including the optional buttons, is assigned before
        // this is handed to the layout code.
        ScreenLayouts.layoutScreen(this, this, padding, store);
    }


    @Override
    public final Table createTopWidget() {
        // A new close button, wired to ReturnToBoardRunnable, is built on each call, unlike the
        // stored volume and share buttons.
        final FadingButton closeButton = store.createButton(
                FontAwesomeSymbols.CLOSE.toString(),
                ReturnToBoardRunnable.create(actionHandler)
        );

        final List<Actor> topWidgets = new ArrayList<>();
        topWidgets.add(closeButton);
        // shareButton is non-null exactly when shareFlag.enabled is true, matching the
        // constructor.
        if (shareFlag.enabled) topWidgets.add(shareButton);

        // The order is close, share, more-apps (skipped on GOOGLE), volume. For example, a GOOGLE
        // build with sharing on shows three buttons.
        if (platform != AppPlatform.GOOGLE) {
            topWidgets.add(store.createButton(FontAwesomeSymbols.GAMEPAD.toString(), OpenMoreAppsRunnable.create(actionHandler)));
        }

        topWidgets.add(volumeButton);

        return TableUtils.createRow(padding, ThemedWidgetFactory.getDefaultWidth(), topWidgets);
    }

    @Override
    protected final String getScreenName() {
        return "Menu";
    }

    @Override
    public final Table createBottomWidget() {

        final List<Actor> widgets = new ArrayList<>();
        widgets.add(store.createAltButton(
                FontAwesomeSymbols.TROPHY.toString(),
                new ShowLeaderboardRunnable(this)
        ));

        // The theme button is tested by null rather than by a flag, because its rule combines
        // platform and chooser location.
        if (themeButton != null) widgets.add(themeButton);

        if (purchaseFlag.enabled) widgets.add(coinButton);

        if (childrenFlag.enabled) widgets.add(childrenButton);

        // The bottom order is trophy, theme, coin, children, rate. Trophy and rate always appear,
        // so the row is never empty.
        widgets.add(store.createAltButton(FontAwesomeSymbols.RATE.toString(), RateRunnable.create(rateController)));

        return TableUtils.createRow(padding, ThemedWidgetFactory.getDefaultWidth(), widgets);
    }

    @Override
    public final String getHeading() {
        // Returns null, so this screen supplies no heading text.
        return null;
    }

    @Override
    public final List<MenuItem> getMenuItems() {
        final List<MenuItem> items = new ArrayList<>();
        
        // New Game is left out only for a one-player game with exactly one difficulty. For
        // example, ONE_PLAYER with three difficulties still shows it, as does any other game type.
        if (gameType != BoardGameType.ONE_PLAYER || aiSettings.difficulties.size() != 1) {
            items.add(new MenuItem(localizer.getString("board_common", "New Game"), new OpenNewGameRunnable(this)));
        }

        // Save and Load are always added, so the list holds at least two items.
        items.add(new MenuItem(
                localizer.getString("board_common", "Save Game"),
                SaveGameRunnable.create(actionHandler)
        ));

        items.add(new MenuItem(
                localizer.getString("board_common", "Load Game"),
                LoadGameRunnable.create(actionHandler)
        ));

        // Play Online needs a game type other than ONE_PLAYER on either GOOGLE or HTML.
        if (gameType != BoardGameType.ONE_PLAYER && (platform == AppPlatform.GOOGLE || platform == AppPlatform.HTML))
        	items.add(new MenuItem(
                    localizer.getString("board_common", "Play Online"),
                    new OpenOnlineMenuRunnable(this)
            ));

        // The tutorial entry's label key comes from stage.title.label and is looked up in the same
        // board_common table as the fixed labels.
        if (stage.enabled) {
            items.add(new MenuItem(
                    localizer.getString("board_common", stage.title.label),
                    OpenTutorialRunnable.create(actionHandler)
            ));
        }

        // The highlighted profile entry is skipped only for non-paid builds on OSX. Its lookup key
        // is the ACCOUNT symbol string rather than plain text.
        if (saleType == AppSaleType.PAID || platform != AppPlatform.OSX) {
            items.add(new MenuItem(
                    localizer.getString("board_common", FontAwesomeSymbols.ACCOUNT.toString()),
                    OpenProfileRunnable.create(actionHandler),
                    true
            ));
        }


        return items;
    }

    @Override
    protected final boolean isDimmingBackground() {
        // Reports no background dimming for this screen.
        return false;
    }

    /**
     * Holds a single enabled value that its only constructor sets to false.
     */
    public static final class ThemeFlag {

        final boolean enabled;

        public ThemeFlag() {
            enabled = false;
        }
    }

    /**
     * The only constructor sets enabled to false, and with enabled false the menu constructor
     * leaves childrenButton null.
     */
    public static final class ChildrenFlag {

        final boolean enabled;

        public ChildrenFlag() {
            enabled = false;
        }
    }

    /**
     * The only constructor sets enabled to false, and with enabled false coinButton stays null and
     * is never added to the bottom row.
     */
    public static final class PurchaseFlag {

        final boolean enabled;

        public PurchaseFlag() {
            enabled = false;
        }
    }

    /**
     * Always enabled. action may be null, which the share button's click lambdas handle by doing
     * nothing.
     */
    public static final class ShareAction {

        final boolean enabled;

        final Runnable action;

        public ShareAction(Runnable action) {
            this.enabled = true;
            this.action = action;
        }
    }
}
