/*
 * Replaces AndroidApplication's methods under Robolectric so a libGDX activity can be created in a
 * JVM test. initialize hands the listener to HeadlessRunner and keeps the returned
 * HeadlessApplication in a field, which onDestroy later exits. The other shadowed lifecycle
 * callbacks reach Activity's own implementations through a reflector. That skips
 * AndroidApplication's overrides and never calls back into this shadow.
 */
package com.rensalix.android;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.content.res.Configuration;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.rensalix.testing.HeadlessRunner;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * libGDX's Android view needs native EGL, which Robolectric lacks: initialize() runs the Activity's
 * ApplicationListener on the headless backend instead; the lifecycle methods that drive the GL view
 * only pass on to Activity.
 */
@Implements(AndroidApplication.class)
public class ShadowAndroidApplication extends ShadowActivity {

  /**
   * Set only by initialize, so onDestroy relies on initialize having run first.
   */
  private HeadlessApplication application;

  @Implementation
  public void initialize(ApplicationListener listener, AndroidApplicationConfiguration config) {
    // Writes the real activity's private field named listener, so activity code that reads that
    // field sees the listener passed here.
    ReflectionHelpers.setField(realActivity, "listener", listener);
    // The listener now runs on the headless backend; the returned application is kept so it can be
    // exited when the activity is destroyed.
    application = HeadlessRunner.start(listener);
  }

  @Implementation
  protected void onResume() {
    // The @Direct reflector call invokes Activity.onResume itself rather than the shadowed method,
    // so it does not re-enter this shadow.
    reflector(ActivityReflector.class, realActivity).onResume();
  }

  @Implementation
  protected void onPause() {
    reflector(ActivityReflector.class, realActivity).onPause();
  }

  @Implementation
  @Override
  protected void onDestroy() {
    // Shuts the headless application down before the activity's own destroy step runs.
    application.exit();
    // Continues with ShadowActivity's destroy handling.
    super.onDestroy();
  }

  @Implementation
  public void onWindowFocusChanged(boolean hasFocus) {
    reflector(ActivityReflector.class, realActivity).onWindowFocusChanged(hasFocus);
  }

  @Implementation
  public void onConfigurationChanged(Configuration config) {
    reflector(ActivityReflector.class, realActivity).onConfigurationChanged(config);
  }

  @ForType(Activity.class)
  interface ActivityReflector {
    @Direct
    void onResume();

    @Direct
    void onPause();

    @Direct
    void onWindowFocusChanged(boolean hasFocus);

    @Direct
    void onConfigurationChanged(Configuration config);
  }
}
