/*
 * Contract for showing a message dialog on a stage with an action for confirmation.
 */
package com.rensalix.ui.widget;

import com.badlogic.gdx.scenes.scene2d.Stage;

public interface DialogShower {

  void show(Stage stage, String message, Runnable onOk);

}
