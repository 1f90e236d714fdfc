/*
 * RatingNavigator whose three methods do nothing, so callers can invoke rating actions without any
 * store page being opened.
 */
package app.rating;

public final class NoOpRatingLauncher implements RatingNavigator {
  @Override public void rateApp() {
    // no-op
  }

  @Override public void openStoreListing(final String gameName,
                                         final String utmSource) {
    // no-op
  }

  @Override public void rateGame(final String gameName,
                                 final String utmSource) {
    // no-op
  }
}
