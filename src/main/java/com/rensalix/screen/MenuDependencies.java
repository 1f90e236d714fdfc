/*
 * Bundles eleven providers into one object and exposes them as public final fields. Nothing is
 * resolved at construction, so each consumer calls get() on the field it needs, when it needs it.
 * MenuDependenciesFactory passes its own providers straight into this constructor.
 */
package com.rensalix.screen;

import com.rensalix.board3.BoardActor;
import com.rensalix.buildtools.AppSaleType;
import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.platform.AppPlatform;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.ui.ThemedWidgetFactory;

import javax.inject.Provider;

public final class MenuDependencies {

    public final Provider<Dimension> dimension;
    public final Provider<app.rating.RatingNavigator> ratingNavigator;
    public final Provider<EventBus<Event>> eventBus;
    public final Provider<BoardActor.Origin> origin;
    public final Provider<Bounds> bounds;

    public final Provider<BoardMainScreen.LayoutHandler> mainScreenProvider;
    public final Provider<ScreenFlags> dialogs;
    public final Provider<UseThemeChooserButton> themeChooserButton;
    public final Provider<AppPlatform> platform;
    public final Provider<AppSaleType> saleType;
    public final Provider<ThemedWidgetFactory> widgetFactory;

    /**
     * The parameter order differs from the field order, with platform, saleType and widgetFactory
     * first. Callers must follow this signature rather than the field list, and each provider is
     * stored as given.
     */
    public MenuDependencies(
            Provider<AppPlatform> platform,
            Provider<AppSaleType> saleType,
            Provider<ThemedWidgetFactory> widgetFactory, Provider<Dimension> dimension,
            Provider<app.rating.RatingNavigator> ratingNavigator,
            Provider<EventBus<Event>> eventBus,
            Provider<BoardActor.Origin> origin,
            Provider<Bounds> bounds, Provider<BoardMainScreen.LayoutHandler> mainScreenProvider,
            Provider<ScreenFlags> dialogs,
            Provider<UseThemeChooserButton> themeChooserButton) {
        this.platform = platform;
        this.saleType = saleType;
        this.widgetFactory = widgetFactory;
        this.dimension = dimension;
        this.ratingNavigator = ratingNavigator;
        this.eventBus = eventBus;
        this.origin = origin;
        this.bounds = bounds;
        this.mainScreenProvider = mainScreenProvider;
        this.dialogs = dialogs;
        this.themeChooserButton = themeChooserButton;
    }

}
