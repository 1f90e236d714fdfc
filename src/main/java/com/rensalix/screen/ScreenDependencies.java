/*
 * Carries fifteen injection providers that the menu screens use, among them text, widgets,
 * platform, rating action, game type, sale type, theme, purchase and children flags, share action,
 * kid-mode checker, coin source, difficulty list and theme chooser button. Four provider types are
 * nested in MenuScreenView. Because only providers are stored, building this holder creates none
 * of the underlying objects, and each value is produced when get() is called on its provider.
 */
package com.rensalix.screen;

import com.rensalix.BoardGameType;
import com.rensalix.action.RateAppAction;
import com.rensalix.ai.DifficultyList;
import com.rensalix.buildtools.AppSaleType;
import com.rensalix.localization.LocalizedText;
import com.rensalix.platform.AppPlatform;
import com.rensalix.stage.ScreenOptions;
import com.rensalix.ui.ThemedWidgetFactory;

public final class ScreenDependencies {
    public final javax.inject.Provider<LocalizedText> strings;
    public final javax.inject.Provider<ThemedWidgetFactory> uiFactory;
    public final javax.inject.Provider<AppPlatform> platform;
    public final javax.inject.Provider<RateAppAction> rateAction;
    public final javax.inject.Provider<BoardGameType> gameType;
    public final javax.inject.Provider<AppSaleType> saleType;
    /**
     * themeFlag, purchaseFlag, childrenFlag and shareAction use types nested in MenuScreenView.
     */
    public final javax.inject.Provider<MenuScreenView.ThemeFlag> themeFlag;
    public final javax.inject.Provider<ScreenOptions> stage;
    public final javax.inject.Provider<MenuScreenView.PurchaseFlag> purchaseFlag;
    public final javax.inject.Provider<MenuScreenView.ChildrenFlag> childrenFlag;
    public final javax.inject.Provider<MenuScreenView.ShareAction> shareAction;
    public final javax.inject.Provider<KidModeChecker> kidModeChecker;
    public final javax.inject.Provider<CoinSource> coinSource;
    public final javax.inject.Provider<DifficultyList> difficultyList;
    public final javax.inject.Provider<UseThemeChooserButton> themeChooserButton;

    public ScreenDependencies(
        javax.inject.Provider<LocalizedText> strings,
        javax.inject.Provider<ThemedWidgetFactory> uiFactory,
        javax.inject.Provider<AppPlatform> platform,
        javax.inject.Provider<RateAppAction> rateAction,
        javax.inject.Provider<BoardGameType> gameType,
        javax.inject.Provider<AppSaleType> saleType,
        javax.inject.Provider<MenuScreenView.ThemeFlag> themeFlag,
        javax.inject.Provider<ScreenOptions> stage,
        javax.inject.Provider<MenuScreenView.PurchaseFlag> purchaseFlag,
        javax.inject.Provider<MenuScreenView.ChildrenFlag> childrenFlag,
        javax.inject.Provider<MenuScreenView.ShareAction> shareAction,
        javax.inject.Provider<KidModeChecker> kidModeChecker,
        javax.inject.Provider<CoinSource> coinSource,
        javax.inject.Provider<DifficultyList> difficultyList,
        javax.inject.Provider<UseThemeChooserButton> themeChooserButton
    ) {
        // The assignments mirror the parameter order, and no provider is called. A consumer that
        // needs a value must call get() on the relevant field at the point of use.
        this.strings = strings;
        this.uiFactory = uiFactory;
        this.platform = platform;
        this.rateAction = rateAction;
        this.gameType = gameType;
        this.saleType = saleType;
        this.themeFlag = themeFlag;
        this.stage = stage;
        this.purchaseFlag = purchaseFlag;
        this.childrenFlag = childrenFlag;
        this.shareAction = shareAction;
        this.kidModeChecker = kidModeChecker;
        this.coinSource = coinSource;
        this.difficultyList = difficultyList;
        this.themeChooserButton = themeChooserButton;
    }
}
