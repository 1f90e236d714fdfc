/*
 * Dagger factory that creates a new StoreRatingLauncher on each get call, from the Activity and
 * the utm source string supplied by its providers.
 */
package app.rating;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "RawTypes"
})
public final class StoreRatingLauncherFactory implements Factory<StoreRatingLauncher> {
  private final Provider<Activity> activityProvider;

  private final Provider<String> utmSourceProvider;

  public StoreRatingLauncherFactory(Provider<Activity> activityProvider,
      Provider<String> utmSourceProvider) {
    this.activityProvider = activityProvider;
    this.utmSourceProvider = utmSourceProvider;
  }

  @Override
  public StoreRatingLauncher get() {
    // The providers are queried on each call, so the launcher holds whichever Activity the
    // provider returns at that moment.
    return new StoreRatingLauncher(activityProvider.get(), utmSourceProvider.get());
  }
}
