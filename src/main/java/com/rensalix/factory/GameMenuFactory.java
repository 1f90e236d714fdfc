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
    gameItems.addAll(menuBuilder.gameItemProvider.getItems());
    gameItems.add(MenuItem.separator());
    if (menuBuilder.settings.replayEnabled) {
      gameItems.add(menuBuilder.createItem("Replay Game", 'R', ActionHandler::replayGame));
    }
    gameItems.add(menuBuilder.createItem("Save Game", 'S', ActionHandler::saveGame));
    gameItems.add(menuBuilder.createItem("Load Game", 'L', ActionHandler::loadGame));
    Menu gameMenu = new Menu("Game", gameItems);
    List<MenuItem> playItems = new ArrayList<>();
    playItems.add(menuBuilder.createItem("Undo", 'Z', ActionHandler::undo));
    List<MenuItem> extraPlayItems = menuBuilder.playItemProvider.getItems();
    if (!extraPlayItems.isEmpty()) {
      playItems.add(MenuItem.separator());
      playItems.addAll(extraPlayItems);
    }
    if (menuBuilder.customAction.enabled) {
      playItems.add(MenuItem.separator());
      playItems.add(menuBuilder.createItem(
          menuBuilder.customAction.info.title, null, ActionHandler::performCustomAction));
    }
    ImmutableList<Menu> menus = ImmutableList.of(
        gameMenu, new Menu("Play", playItems), menuBuilder.createAdditionalMenu());
    return Preconditions.checkNotNull(
        new MenuCollection(menus),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public GameMenuFactory(ProviderModule module, Provider<MenuBuilder> menuBuilderProvider) {
    this.module = module;
    this.menuBuilderProvider = menuBuilderProvider;
  }
}
