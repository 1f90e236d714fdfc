// Stand-in for Google Play Games' Snapshots API (com.google.android.gms.games.snapshot.Snapshots): saved
// games kept per player in this process. open() hands out a copy of the stored bytes and holds the snapshot
// open; commitAndClose() keeps the bytes and description written to it, discardAndClose() keeps nothing; both
// close it. Status codes as the real API: 0 ok, 4000 not found.
package com.google.android.gms.games.snapshot;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class Snapshots {
    public interface OpenSnapshotResult extends Result {
        Snapshot getSnapshot();
    }

    public interface CommitSnapshotResult extends Result {
    }

    private final Map<String, SnapshotMetadata> metadata = new HashMap<>();
    private final Map<String, byte[]> contents = new HashMap<>();
    private final Set<String> opened = new HashSet<>();

    public synchronized PendingResult<OpenSnapshotResult> open(GoogleApiClient apiClient, String fileName,
            boolean createIfNotFound) {
        String key = apiClient.getPlayerId() + "/" + fileName;
        if (!metadata.containsKey(key)) {
            if (!createIfNotFound) {
                return openResult(4000, null);
            }
            metadata.put(key, new SnapshotMetadata(fileName, null));
            contents.put(key, new byte[0]);
        }
        opened.add(key);
        return openResult(0, new Snapshot(metadata.get(key), new SnapshotContents(contents.get(key).clone())));
    }

    public PendingResult<OpenSnapshotResult> open(GoogleApiClient apiClient, SnapshotMetadata snapshotMetadata) {
        return open(apiClient, snapshotMetadata.getUniqueName(), false);
    }

    public synchronized PendingResult<CommitSnapshotResult> commitAndClose(GoogleApiClient apiClient,
            Snapshot snapshot, SnapshotMetadataChange change) {
        String name = snapshot.getMetadata().getUniqueName();
        String key = apiClient.getPlayerId() + "/" + name;
        // Only the description is taken from the change; its cover image is ignored here, unlike
        // Play Games, which stores the cover image with the saved game.
        String description = change.description != null ? change.description
                : snapshot.getMetadata().getDescription();
        metadata.put(key, new SnapshotMetadata(name, description));
        contents.put(key, snapshot.getSnapshotContents().bytes.clone());
        opened.remove(key);
        // The commit always reports status 0 in this stub, whereas Play Games can report a failed
        // commit.
        return new PendingResult<CommitSnapshotResult>(new CommitSnapshotResult() {
            @Override
            public Status getStatus() {
                return new Status(0);
            }
        });
    }

    public synchronized void discardAndClose(GoogleApiClient apiClient, Snapshot snapshot) {
        opened.remove(apiClient.getPlayerId() + "/" + snapshot.getMetadata().getUniqueName());
    }

    public Intent getSelectSnapshotIntent(GoogleApiClient apiClient, String title, boolean allowAddButton,
            boolean allowDelete, int maxSnapshots) {
        return new Intent("com.google.android.gms.games.SHOW_SELECT_SNAPSHOT")
                .putExtra("com.google.android.gms.games.TITLE", title)
                .putExtra("com.google.android.gms.games.ALLOW_CREATE_SNAPSHOT", allowAddButton)
                .putExtra("com.google.android.gms.games.ALLOW_DELETE_SNAPSHOT", allowDelete)
                .putExtra("com.google.android.gms.games.MAX_SNAPSHOTS", maxSnapshots);
    }

    private static PendingResult<OpenSnapshotResult> openResult(final int statusCode, final Snapshot snapshot) {
        return new PendingResult<OpenSnapshotResult>(new OpenSnapshotResult() {
            @Override
            public Snapshot getSnapshot() {
                return snapshot;
            }

            @Override
            public Status getStatus() {
                return new Status(statusCode);
            }
        });
    }
}
