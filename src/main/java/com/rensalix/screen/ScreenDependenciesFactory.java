/*
 * Creates ScreenDependencies holders through the dagger.internal.Factory get() method. It keeps
 * the fifteen providers it was constructed with and passes them on unchanged. The same provider
 * objects end up shared by every holder it produces, so each holder's values are those the
 * providers return. Nothing is resolved while the factory is built or while get() runs.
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

public final class ScreenDependenciesFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<LocalizedText> strings;
    private final javax.inject.Provider<ThemedWidgetFactory> uiFactory;
    private final javax.inject.Provider<AppPlatform> platform;
    private final javax.inject.Provider<RateAppAction> rateAction;
    private final javax.inject.Provider<BoardGameType> gameType;
    private final javax.inject.Provider<AppSaleType> saleType;
    private final javax.inject.Provider<MenuScreenView.ThemeFlag> themeFlag;
    private final javax.inject.Provider<ScreenOptions> stage;
    private final javax.inject.Provider<MenuScreenView.PurchaseFlag> purchaseFlag;
    private final javax.inject.Provider<MenuScreenView.ChildrenFlag> childrenFlag;
    private final javax.inject.Provider<MenuScreenView.ShareAction> shareAction;
    private final javax.inject.Provider<KidModeChecker> kidModeChecker;
    private final javax.inject.Provider<CoinSource> coinSource;
    private final javax.inject.Provider<DifficultyList> difficultyList;
    private final javax.inject.Provider<UseThemeChooserButton> themeChooserButton;

    /**
     * Returns a new holder on each call, with the arguments in the same order as the
     * ScreenDependencies constructor. Every parameter there has a distinct Provider type argument,
     * so a misordered argument fails to compile.
     */
    @Override
    public final Object get() {
        return new ScreenDependencies(
            strings,
            uiFactory,
            platform,
            rateAction,
            gameType,
            saleType,
            themeFlag,
            stage,
            purchaseFlag,
            childrenFlag,
            shareAction,
            kidModeChecker,
            coinSource,
            difficultyList,
            themeChooserButton
        );
    }

    /**
     * Stores every provider as given. No provider is called during construction, so this factory
     * can be built before any of the dependencies exist.
     */
    public ScreenDependenciesFactory(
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
