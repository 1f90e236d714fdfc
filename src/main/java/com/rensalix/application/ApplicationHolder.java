/*
 * Gives access to the libGDX ApplicationAdapter behind the running app.
 */
package com.rensalix.application;

import com.badlogic.gdx.ApplicationAdapter;

public interface ApplicationHolder {

    ApplicationAdapter getApplication();

}
