/*
 * Opens app store pages on Android by starting VIEW intents: it tries a market URI first and falls
 * back to the Play Store web page if no activity handles it. rateApp and rateGame both go through
 * openStoreListing, which tags the link with a utm_source referrer.
 */
package app.rating;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public final class StoreRatingLauncher implements RatingNavigator {
  private final Activity activity;
  private final String utmSource;

  public StoreRatingLauncher(final Activity activity,
                             final String utmSource) {
    this.activity = activity;
    this.utmSource = utmSource;
  }

  @Override public void rateApp() {
    // Opens this app's own listing, using its package name and the fixed source inner_rating.
    openStoreListing(activity.getPackageName(), "inner_rating");
  }

  @Override
  public void openStoreListing(final String packageName,
                               final String utmSource) {
    // The referrer value is URL-encoded, with %3D standing for '='. For example, source menu gives
    // &referrer=utm_source%3Dmenu.
    final String utmSourceQuery = "&referrer=utm_source%3D" + utmSource;
    final String marketUri = "market://details?id=" + packageName + utmSourceQuery;
    try {
      openUrl(marketUri);
    } catch (ActivityNotFoundException anfe) {
      // No store app installed: fall back to the web listing.
      final String browserUri = "https://play.google.com/store/apps/details?id="
        + packageName + utmSourceQuery;
      openUrl(browserUri);
    }
  }

  @Override public void rateGame(final String gameName,
                                 final String utmSource) {
    openStoreListing(gameName, utmSource);
  }

  private void openUrl(final String url) {
    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
  }
}
