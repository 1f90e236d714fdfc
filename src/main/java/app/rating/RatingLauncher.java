/*
 * Opens a store listing with an ACTION_VIEW intent on the given activity. rateApp targets the
 * activity's own package and rateGame delegates to openStoreListing, so every path ends in the
 * same two-step URL attempt.
 */
package app.rating;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public final class RatingLauncher implements RatingNavigator {

    private final Activity activity;

    public RatingLauncher(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void rateApp() {
        openStoreListing(activity.getPackageName(), "inner_rating");
    }

    @Override
    public final void openStoreListing(String packageName, String utmSource) {
        // Falls back to the web store page when the Amazon app store is not installed.
        try {
            openUrl("amzn://apps/android?p=" + packageName);
        } catch (ActivityNotFoundException anfe) {
            // If this second startActivity also finds no handler, its ActivityNotFoundException
            // propagates to the caller.
            openUrl("http://www.amazon.com/gp/mas/dl/android?p=" + packageName);
        }
    }

    @Override
    public final void rateGame(String packageName, String utmSource) {
        openStoreListing(packageName, utmSource);
    }

    private void openUrl(String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
