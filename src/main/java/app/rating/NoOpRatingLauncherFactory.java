/*
 * Dagger factory that exposes one shared instance of itself through create, while get builds a new
 * NoOpRatingLauncher on every call.
 */
package app.rating;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "RawTypes"
})
public final class NoOpRatingLauncherFactory implements Factory<NoOpRatingLauncher> {
  private static final NoOpRatingLauncherFactory INSTANCE = new NoOpRatingLauncherFactory();

  @Override
  public NoOpRatingLauncher get() {
    return new NoOpRatingLauncher();
  }

  public static NoOpRatingLauncherFactory create() {
    return INSTANCE;
  }
}
