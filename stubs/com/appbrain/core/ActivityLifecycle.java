// Stand-in for the AppBrain SDK's activity lifecycle tracker: forwards one activity's resume, pause
// and destroy to a listener, through the application's activity lifecycle callbacks.
package com.appbrain.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class ActivityLifecycle {
  private static final Map<LifecycleListener, Application.ActivityLifecycleCallbacks> CALLBACKS =
      new HashMap<>();
  private static final Map<LifecycleListener, Application> APPLICATIONS = new HashMap<>();

  private ActivityLifecycle() {
  }

  public interface LifecycleListener {
    void onResumed();

    void onPaused();

    void onDestroyed();
  }

  public static synchronized LifecycleListener register(final Activity activity,
      final LifecycleListener listener) {
    Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
      @Override
      public void onActivityCreated(Activity a, Bundle savedInstanceState) {
      }

      @Override
      public void onActivityStarted(Activity a) {
      }

      @Override
      public void onActivityResumed(Activity a) {
        if (a == activity) {
          listener.onResumed();
        }
      }

      @Override
      public void onActivityPaused(Activity a) {
        if (a == activity) {
          listener.onPaused();
        }
      }

      @Override
      public void onActivityStopped(Activity a) {
      }

      @Override
      public void onActivitySaveInstanceState(Activity a, Bundle outState) {
      }

      @Override
      public void onActivityDestroyed(Activity a) {
        if (a == activity) {
          listener.onDestroyed();
        }
      }
    };
    Application application = activity.getApplication();
    application.registerActivityLifecycleCallbacks(callbacks);
    CALLBACKS.put(listener, callbacks);
    APPLICATIONS.put(listener, application);
    return listener;
  }

  public static synchronized void unregister(LifecycleListener listener) {
    Application.ActivityLifecycleCallbacks callbacks = CALLBACKS.remove(listener);
    Application application = APPLICATIONS.remove(listener);
    if (callbacks != null) {
      application.unregisterActivityLifecycleCallbacks(callbacks);
    }
  }
}
