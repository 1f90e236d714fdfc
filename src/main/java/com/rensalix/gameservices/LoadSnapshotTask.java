/*
 * Opens a saved-game snapshot by its metadata on a background thread. It reads the snapshot's
 * description and bytes into a SavedGameData for the callback, then reports a status code back on
 * the main thread. The open blocks on await, which is why it runs in doInBackground. onPostExecute
 * logs the known failure codes and always dismisses the manager's progress indicator. The callback
 * is run through the manager's executor rather than on the AsyncTask threads.
 */
package com.rensalix.gameservices;

import android.os.AsyncTask;

import com.google.android.gms.games.Games;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.Snapshots;
import com.rensalix.util.function.ValueConsumer;

import java.io.IOException;

final class LoadSnapshotTask extends AsyncTask {

    final SnapshotManager manager;
    final SnapshotMetadata metadata;
    final ValueConsumer callback;

    LoadSnapshotTask(
            SnapshotManager manager,
            SnapshotMetadata metadata, ValueConsumer callback) {
        this.manager = manager;
        this.metadata = metadata;
        this.callback = callback;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return this.loadSnapshot();
    }

    @Override
    protected final void onPostExecute(Object result) {

        Integer status = (Integer) result;

        this.manager.logger.log("Snapshot loaded: " + status);

        // Codes 4000, 4002 and 4005 get their own messages; 0 and any other code are only logged
        // by the line above.
        if (status == 4000) {
            this.manager.logger.log("Error: Snapshot not found");
        } else if (status == 4002) {
            this.manager.logger.log("Error: Snapshot contents unavailable");
        } else if (status == 4005) {
            this.manager.logger.log("Error: Snapshot folder unavailable");
        }

        this.manager.progressIndicator.dismissProgress(this.manager.activity);
    }

    private Integer loadSnapshot() {
        this.manager.logger.log("Opening snapshot by metadata: " + this.metadata);

        Snapshots.OpenSnapshotResult openResult;

        try {
            openResult = Games.Snapshots.open(
                this.manager.gameHelper.getApiClient(),
                this.metadata).await();
        } catch (RuntimeException e) {
            // Any runtime failure while opening becomes status 1, which onPostExecute only logs
            // before dismissing progress.
            return 1;
        }

        int status = openResult.getStatus().getStatusCode();

        Snapshot snapshot = null;

        if (status == 0) {
            snapshot = openResult.getSnapshot();
        } else if (status == 4004) {

            // For code 4004, extractSnapshot returns the result's snapshot. When one comes back,
            // the status is rewritten to 0 so onPostExecute treats it as a plain success.
            snapshot = this.manager.extractSnapshot(openResult);

            if (snapshot != null) {
                status = 0;
            } else {
                this.manager.logger.log("Conflict was not resolved automatically");
            }

        } else {
            this.manager.logger.log("Error while loading: " + status);
        }

        if (snapshot != null) {
            this.manager.logger.log("Successfully reading snapshot");

            if (this.callback != null) {
                try {
                    SavedGameData join = new SavedGameData(
                            snapshot.getMetadata().getDescription(),
                            snapshot.getSnapshotContents().readFully(),
                            null);

                    // The read happens here on the background thread; only the finished
                    // SavedGameData is handed to the executor for the callback.
                    this.manager.executor.execute(() -> callback.accept(join));
                } catch (IOException e) {
                    this.manager.logger.log("Error while reading snapshot contents: "
                            + e.getMessage());
                    // A read failure is reported as 4002, which onPostExecute logs as contents
                    // unavailable. The snapshot is still closed below.
                    status = 4002;
                }
            }
            // Closes without committing, since reading changes nothing. This runs whether or not a
            // callback was given.
            Games.Snapshots.discardAndClose(this.manager.gameHelper.getApiClient(), snapshot);
        }

        return status;
    }
}
