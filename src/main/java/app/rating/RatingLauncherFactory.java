/*
 * Creates a new RatingLauncher on every get(), taking the activity from the provider at call time,
 * so launchers are not shared between calls.
 */
package app.rating;

import android.app.Activity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RatingLauncherFactory implements Factory {
	private final Provider<Activity> activityProvider;
	
  @Override
  public final Object get() {
    return new RatingLauncher(activityProvider.get());
  }

  public RatingLauncherFactory(Provider<Activity> activityProvider) {  
    this.activityProvider = activityProvider;
  }
}
