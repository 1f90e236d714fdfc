/*
 * Writes a SavedGameData to a snapshot. The open call blocks in doInBackground. onPostExecute, on
 * the main thread, writes the bytes, sets the description and an optional cover image, then
 * commits and closes. A null open result, produced by an exception, stops at a log line. Runtime
 * errors while writing are caught and only logged, so no caller learns whether the save succeeded.
 */
package com.rensalix.gameservices;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.google.android.gms.games.Games;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.games.snapshot.Snapshots;
import com.rensalix.logging.Logger;

final class SaveSnapshotTask extends AsyncTask {

    final SnapshotManager manager;
    final SnapshotMetadata metadata;
    final String name;
    final SavedGameData info;

    SaveSnapshotTask(
            SnapshotManager manager,
            String name,
            SavedGameData info) {
        this.manager = manager;
        // The constructor leaves metadata null, so openSnapshot opens by name.
        this.metadata = null;
        this.name = name;
        this.info = info;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return this.openSnapshot();
    }

    @Override
    protected final void onPostExecute(Object o) {

        Snapshots.OpenSnapshotResult openResult = (Snapshots.OpenSnapshotResult) o;

        if (openResult == null) {
            this.manager.logger.log("Exception writing snapshot!");
            return;
        }

        // extractSnapshot yields a snapshot for codes 0, 4004 and 4002 and null for any other
        // code, which lands in the error branch below.
        Snapshot snapshot = this.manager.extractSnapshot(openResult);

        if (snapshot != null) {

            try {
                Logger logger = this.manager.logger;
                SnapshotManager manager = this.manager;

                SavedGameData info = this.info;
                snapshot.getSnapshotContents().writeBytes(info.data);

                SnapshotMetadataChange.Builder builder = new SnapshotMetadataChange.Builder();
                // info.metadata must be a ScreenshotImage or null; any other type throws
                // ClassCastException, which is caught below. A null or undecodable screenshot
                // leaves the cover image unset.
                ScreenshotImage metadata = (ScreenshotImage) info.metadata;
                Bitmap bitmap = manager.decodeScreenshot(metadata);

                if (bitmap != null) {
                    builder.setCoverImage(bitmap);
                }

                builder.setDescription(info.title);

                SnapshotMetadataChange change = builder.build();

                Games.Snapshots.commitAndClose(
                        manager.gameHelper.getApiClient(),
                        snapshot,
                        change);

                logger.log(snapshot.toString());
            } catch (RuntimeException e) {
                this.manager.logger.log("Exception writing snapshot: " + e.getMessage());
            }
        } else {
            this.manager.logger.log("Error opening snapshot: " + openResult.toString());
        }
    }

    private Snapshots.OpenSnapshotResult openSnapshot() {
        try {
            if (this.metadata == null) {
                this.manager.logger.log("Calling open with " + this.name);
                // The true flag asks the service to create the snapshot when none exists under
                // this name.
                return Games.Snapshots.open(
                        this.manager.gameHelper.getApiClient(),
                        this.name,
                        true).await();
            } else {
                this.manager.logger.log("Calling open with " + this.metadata);
                return Games.Snapshots.open(
                        this.manager.gameHelper.getApiClient(),
                        this.metadata).await();
            }
        } catch (RuntimeException e) {
            // Exceptions turn into a null result, which onPostExecute treats as a failure.
            this.manager.logger.log("Exception opening snapshot: " + e);
        }

        return null;
    }

}
