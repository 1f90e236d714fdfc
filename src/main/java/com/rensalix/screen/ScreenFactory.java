/*
 * Builds a BoardGameSettingsScreen for the given action handler and screen size.
 */
package com.rensalix.screen;

import com.rensalix.action.ActionHandler;
import com.rensalix.geometry.Size;

public interface ScreenFactory {
    BoardGameSettingsScreen create(ActionHandler actions, Size screenSize);
}
