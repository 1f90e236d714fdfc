/*
 * Entry activity that builds the app's dependency component, wires the exit handler and its
 * interstitial, copies assets and then starts the libGDX application. It then forwards start, stop
 * and activity-result events to game-services tasks. onCreate has to run before the other
 * callbacks because they all read the component it creates.
 */
package com.rensalix.checkersnl;

import android.content.Intent;
import android.os.Bundle;

import com.appbrain.AdId;
import com.appbrain.InterstitialBuilder;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.rensalix.application.ActivityBindings;
import com.rensalix.application.AppExitHandler;
import com.rensalix.application.CheckersComponent;
import com.rensalix.assets.AssetCopier;
import com.rensalix.gameservices.ActivityResultTask;
import com.rensalix.gameservices.GameHelperStartTask;
import com.rensalix.gameservices.GameHelperStopTask;
import com.rensalix.platform.AppPlatform;

public class AndroidLauncher extends AndroidApplication {

    private CheckersComponent component;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component is created once per activity instance, and onStart, onStop and
        // onActivityResult all dereference it.
        component = new CheckersComponent(new ActivityBindings(this), AppPlatform.GOOGLE);

        AppExitHandler exitHandler = component.getAppExitHandler();
        exitHandler.activity = this;
        // The exit interstitial is preloaded during creation, so the ad is fetched before the exit
        // handler needs it.
        exitHandler.interstitial = InterstitialBuilder.create().setAdId(AdId.EXIT).setFinishOnExit(this).preload(this);

        // Copies the assets named by the component's tag list before the libGDX application is
        // initialized with a default configuration.
        AssetCopier.copyAssets(this, component.getTagList());
        initialize(component.getApplication(), new AndroidApplicationConfiguration());
    }

    @Override
    protected void onStart() {
        super.onStart();
        new GameHelperStartTask(component.getGameServices()).run();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping is given only the component's GameHelper, while the start and result tasks
        // receive the whole game-services object.
        GameHelperStopTask.create(component.getGameServices().gameHelper).run();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        new ActivityResultTask(component.getGameServices(), requestCode, resultCode, data).run();
    }
}
