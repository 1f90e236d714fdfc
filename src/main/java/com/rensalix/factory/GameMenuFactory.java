/*
 * Builds the menu bar from a MenuBuilder as three menus in fixed order: Game, Play, then the
 * builder's store menu. Game copies the builder's primary items, then adds a separator and Save
 * and Load entries; Play starts with Undo. Each added item pairs a label and shortcut character
 * with an ActionHandler method reference.
 */
package com.rensalix.factory;

import com.google.common.collect.ImmutableList;
import com.rensalix.action.ActionHandler;
import com.rensalix.desktop.Menu;
import com.rensalix.desktop.MenuBuilder;
import com.rensalix.desktop.MenuCollection;
import com.rensalix.desktop.MenuItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

public final class GameMenuFactory implements Factory {
  private final ProviderModule module;

  private final Provider<MenuBuilder> menuBuilderProvider;

  @Override
  public final Object get() {
    MenuBuilder menuBuilder = menuBuilderProvider.get();
    List<MenuItem> gameItems = new ArrayList<>();
    gameItems.addAll(menuBuilder.primaryMenu.items());
    gameItems.add(MenuItem.createSeparator());
    // Replay Game appears before Save only when the screen flag is set, so the part of Game after
    // the separator holds two or three items.
    if (menuBuilder.screen.enabled) {
      gameItems.add(menuBuilder.createItem("Replay Game", 'R', ActionHandler::startConfiguredGame));
    }
    gameItems.add(menuBuilder.createItem("Save Game", 'S', ActionHandler::saveGameToSlot));
    gameItems.add(menuBuilder.createItem("Load Game", 'L', ActionHandler::loadGameFromSlot));
    Menu gameMenu = new Menu("Game", gameItems);
    List<MenuItem> playItems = new ArrayList<>();
    playItems.add(menuBuilder.createItem("Undo", 'Z', ActionHandler::undoMove));
    List<MenuItem> extraPlayItems = menuBuilder.secondaryMenu.items();
    // The separator is added only together with the secondary items, so an empty secondary menu
    // leaves Play ending at Undo unless the tutorial follows.
    if (!extraPlayItems.isEmpty()) {
      playItems.add(MenuItem.createSeparator());
      playItems.addAll(extraPlayItems);
    }
    if (menuBuilder.stage.enabled) {
      playItems.add(MenuItem.createSeparator());
      // The tutorial label comes from the stage title, and it gets null as its shortcut, unlike
      // the other items.
      playItems.add(menuBuilder.createItem(
          menuBuilder.stage.title.label, null, ActionHandler::openTutorial));
    }
    ImmutableList<Menu> menus = ImmutableList.of(
        gameMenu, new Menu("Play", playItems), menuBuilder.buildStoreMenu());
    return Preconditions.checkNotNull(
        new MenuCollection(menus),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public GameMenuFactory(ProviderModule module, Provider<MenuBuilder> menuBuilderProvider) {
    this.module = module;
    this.menuBuilderProvider = menuBuilderProvider;
  }
}
