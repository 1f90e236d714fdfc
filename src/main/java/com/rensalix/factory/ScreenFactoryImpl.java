/*
 * Implements ScreenFactory by creating a OnePlayerSetupScreen on every create() call. Each screen
 * combines the strings, UI factory and side labels fetched from ChooserDependencies at that moment
 * with the caller's action handler and size.
 */
package com.rensalix.factory;

import com.rensalix.action.ActionHandler;
import com.rensalix.geometry.Size;
import com.rensalix.screen.BoardGameSettingsScreen;
import com.rensalix.screen.ChooserDependencies;
import com.rensalix.screen.OnePlayerSetupScreen;
import com.rensalix.screen.ScreenFactory;

final class ScreenFactoryImpl implements ScreenFactory {

  private final ChooserDependencies dependencies;

  @Override
  public final BoardGameSettingsScreen create(ActionHandler actionHandler, Size size) {

    ChooserDependencies dependencies = this.dependencies;

    return new OnePlayerSetupScreen(
        dependencies.strings.get(),
        dependencies.uiFactory.get(),
        dependencies.sideLabels.get(),
        actionHandler,
        size
    );
  }

  ScreenFactoryImpl(ChooserDependencies dependencies) {
    this.dependencies = dependencies;
  }
}
