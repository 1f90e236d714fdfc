/*
 * Starts the game in a desktop window: it builds the Checkers component and runs its application
 * in a 600 by 900 LWJGL3 window titled Checkers.
 */
package com.rensalix.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.rensalix.application.ActivityBindings;
import com.rensalix.application.CheckersComponent;
import com.rensalix.platform.AppPlatform;

public final class DesktopLauncher {

    private DesktopLauncher() {
    }

    public static void main(String[] args) {
        // The activity bindings get null, and the platform is tagged OSX.
        CheckersComponent component = new CheckersComponent(new ActivityBindings(null), AppPlatform.OSX);
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Checkers");
        config.setWindowedMode(600, 900);
        new Lwjgl3Application(component.getApplication(), config);
        // The Lwjgl3Application constructor runs the main loop and returns only when the window
        // closes, so this exit ends the process after the game stops.
        System.exit(0);
    }
}
