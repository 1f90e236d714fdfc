/*
 * This dagger.internal.Factory implementation keeps eleven providers and wraps them in a new
 * MenuDependencies on each get(). It hands over the providers themselves rather than their values,
 * so no dependency is created until a consumer of MenuDependencies asks for one. Both the
 * constructor and get() follow the MenuDependencies parameter order, which puts platform, sale
 * type and widget factory ahead of dimension.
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

public final class MenuDependenciesFactory implements dagger.internal.Factory {
    private final Provider<AppPlatform> platformProvider;
    private final Provider<AppSaleType> saleTypeProvider;
    private final Provider<ThemedWidgetFactory> widgetFactoryProvider;
    private final Provider<Dimension> dimensionProvider;
    private final Provider<app.rating.RatingNavigator> ratingNavigatorProvider;
    private final Provider<EventBus<Event>> eventBusProvider;
    private final Provider<BoardActor.Origin> originProvider;
    private final Provider<Bounds> boundsProvider;
    private final Provider<BoardMainScreen.LayoutHandler> mainScreenProvider;
    private final Provider<ScreenFlags> dialogsProvider;
    private final Provider<UseThemeChooserButton> themeChooserButtonProvider;

    /**
     * Returns a new MenuDependencies on every call. Each one holds the same provider objects this
     * factory was built with, so all such instances share them, and callers that want a single
     * instance must keep it themselves.
     */
    @Override public final Object get() {
        return new MenuDependencies(platformProvider, saleTypeProvider, widgetFactoryProvider, dimensionProvider,
                ratingNavigatorProvider, eventBusProvider, originProvider, boundsProvider, mainScreenProvider,
                dialogsProvider, themeChooserButtonProvider);
    }

    /**
     * Stores each provider without calling it, so the objects behind them are only created when
     * someone later calls get() on a MenuDependencies field.
     */
    public MenuDependenciesFactory(
            Provider<AppPlatform> platformProvider,
            Provider<AppSaleType> saleTypeProvider,
            Provider<ThemedWidgetFactory> widgetFactoryProvider,
            Provider<Dimension> dimensionProvider,
            Provider<app.rating.RatingNavigator> ratingNavigatorProvider,
            Provider<EventBus<Event>> eventBusProvider,
            Provider<BoardActor.Origin> originProvider,
            Provider<Bounds> boundsProvider,
            Provider<BoardMainScreen.LayoutHandler> mainScreenProvider,
            Provider<ScreenFlags> dialogsProvider,
            Provider<UseThemeChooserButton> themeChooserButtonProvider) {
        this.platformProvider = platformProvider;
        this.saleTypeProvider = saleTypeProvider;
        this.widgetFactoryProvider = widgetFactoryProvider;
        this.dimensionProvider = dimensionProvider;
        this.ratingNavigatorProvider = ratingNavigatorProvider;
        this.eventBusProvider = eventBusProvider;
        this.originProvider = originProvider;
        this.boundsProvider = boundsProvider;
        this.mainScreenProvider = mainScreenProvider;
        this.dialogsProvider = dialogsProvider;
        this.themeChooserButtonProvider = themeChooserButtonProvider;
    }
}
