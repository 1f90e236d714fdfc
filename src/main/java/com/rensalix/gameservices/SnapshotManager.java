/*
 * Holds the shared collaborators for the snapshot load and save tasks, plus two helpers they use:
 * deciding which open results give a usable snapshot, and decoding a screenshot into a Bitmap for
 * the cover image.
 */
package com.rensalix.gameservices;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.Snapshots;
import com.rensalix.gamehelper.GameHelper;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.ui.ProgressHelper;

import java.util.concurrent.Executor;

public final class SnapshotManager {

    final Executor executor;
    final Logger logger;
    final Activity activity;
    final GameHelper gameHelper;

    final ProgressHelper progressIndicator;

    public SnapshotManager(
            Executor executor,
            LoggerFactory loggerFactory,
            Activity activity,
            GameHelper gameHelper) {
        this.executor = executor;
        this.logger = loggerFactory.createLogger(getClass());
        this.activity = activity;
        this.gameHelper = gameHelper;
        this.progressIndicator = new ProgressHelper();
    }

    /**
     * Returns the result's snapshot for codes 0, 4004 and 4002 and null for any other code. The
     * caller decides what follows; for example, LoadSnapshotTask rewrites 4004 to 0 when a
     * snapshot comes back.
     */
    final Snapshot extractSnapshot(Snapshots.OpenSnapshotResult openResult) {

        int status = openResult.getStatus().getStatusCode();

        logger.log("Save Result status: " + status);

        if (status == 0) {
            return openResult.getSnapshot();
        } else if (status == 4004) {
            return openResult.getSnapshot();
        } else if (status == 4002) {

            return openResult.getSnapshot();
        }

        return null;
    }

    /**
     * Returns null for a null screenshot, or after logging the stack trace of any Throwable.
     * toPngBytes is called twice, but the second call returns the cached array, so encoding
     * happens once.
     */
    final Bitmap decodeScreenshot(ScreenshotImage screenshot) {

        Bitmap decoded = null;

        try {
            if (screenshot != null) {
                decoded = BitmapFactory.decodeByteArray(
                        screenshot.toPngBytes(),
                        0,
                        screenshot.toPngBytes().length);
                this.logger.log("Screenshot decoded successfully.");
            }
        } catch (Throwable t) {
            this.logger.log("Error decoding screenshot: " + com.google.common.base.Throwables.getStackTraceAsString(t));
        }

        return decoded;
    }
}
