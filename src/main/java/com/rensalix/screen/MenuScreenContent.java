package com.rensalix.screen;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.List;

/**
 * Contract for screens that display a vertical menu (top widget, optional heading,
 * menu items and optional bottom widget).
 * <p>
 * Used by {@link ScreenLayouts#layoutScreen} to lay out the full screen.
 */
public interface MenuScreenContent {
  Table createTopWidget();
  /**
   * ScreenLayouts.layoutScreen accepts null here and adds an expanding spacer instead.
   */
  Table createBottomWidget();
  /**
   * Null skips the heading.
   */
  String getHeading();
  List<MenuItem> getMenuItems();
}
