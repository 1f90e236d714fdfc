/*
 * Builds desktop menu items from injected services. It makes a store menu with a rating entry
 * followed by per-platform game links, and generic items whose actions receive the current
 * ActionHandler. Store link and generic item actions keep a reference back to this builder. They
 * read its event bus, rating navigator or listeners value only when they run, not when the item is
 * built.
 */
package com.rensalix.desktop;

import app.rating.GameEntry;
import app.rating.PlatformGames;
import app.rating.RatingNavigator;

import com.rensalix.action.ActionHandler;
import com.rensalix.action.RateAppAction;
import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.event.UiClickEvent;
import com.rensalix.platform.AppPlatform;
import com.rensalix.screen.ScreenFlags;
import com.rensalix.stage.ScreenOptions;
import com.rensalix.u.observable.ResolvableValue;
import com.rensalix.util.function.ValueConsumer;

import java.util.ArrayList;
import java.util.List;

public final class MenuBuilder {
    public final ScreenFlags screen;
    final ResolvableValue<ActionHandler> listeners;
    final EventBus<Event> eventBus;
    public final ScreenOptions stage;
    private final RateAppAction rater;
    private final PlatformGames store;
    final RatingNavigator storeInfo;
    public final MenuItemSource primaryMenu;
    public final MenuSource secondaryMenu;

    public MenuBuilder(ScreenFlags screen, ResolvableValue<ActionHandler> listeners, EventBus<Event> eventBus, ScreenOptions stage, RateAppAction rater, PlatformGames store, RatingNavigator storeInfo, MenuItemSource primaryMenu, MenuSource secondaryMenu) {
        this.screen = screen;
        this.listeners = listeners;
        this.eventBus = eventBus;
        this.stage = stage;
        this.rater = rater;
        this.store = store;
        this.storeInfo = storeInfo;
        this.primaryMenu = primaryMenu;
        this.secondaryMenu = secondaryMenu;
    }

    /**
     * The order is fixed: the rating entry, then a separator and one entry per Mac game, then a
     * separator and one entry per iPhone game. A platform with no games adds neither a separator
     * nor entries. For example, 2 Mac games and 0 iPhone games give 4 items: rate, separator, Mac:
     * A, Mac: B.
     */
    public final Menu buildStoreMenu() {
        List<MenuItem> items = new ArrayList<>();
        // Store entries get no shortcut, so the shortcut key set skips them.
        MenuItem rate = MenuItem.createWithShortcut("Love this game? Please rate it.", null, RateAction.of(rater));
        items.add(rate);
        List<GameEntry> osxGames = store.getGames(AppPlatform.OSX);
        if (!osxGames.isEmpty()) {
            items.add(MenuItem.createSeparator());
            for (GameEntry gameEntry : osxGames) {
                items.add(platformItem(AppPlatform.OSX, gameEntry));
            }
        }
        List<GameEntry> iosGames = store.getGames(AppPlatform.IOS);
        if (!iosGames.isEmpty()) {
            items.add(MenuItem.createSeparator());
            for (GameEntry g : iosGames) {
                items.add(platformItem(AppPlatform.IOS, g));
            }
        }
        return new Menu("Store", items);
    }

    private MenuItem platformItem(AppPlatform platform, GameEntry gameEntry) {
        // Any platform other than OSX is labelled iPhone.
        String name = platform == AppPlatform.OSX ? "Mac" : "iPhone";
        return MenuItem.createWithShortcut(name + ": " + gameEntry.name, null, new OpenStoreAction(this, gameEntry, platform));
    }

    /**
     * A non-null keyCode becomes a MENU shortcut through MenuItem.create. The OwnerAction is
     * passed to UiClickEvent.wrapWithClickEvent together with this builder's event bus, and
     * whatever that returns becomes the item's action.
     */
    public final MenuItem createItem(String name, Character keyCode, ValueConsumer<ActionHandler> action) {
        return MenuItem.create(name, keyCode, UiClickEvent.wrapWithClickEvent(eventBus, new OwnerAction(this, action)));
    }

}
