// Stand-in for Google Play Games' ParticipantResult (com.google.android.gms.games.multiplayer): a
// participant's outcome when a match is finished.
package com.google.android.gms.games.multiplayer;

public final class ParticipantResult {
    private final String participantId;
    private final int result;
    private final int placing;

    public ParticipantResult(String participantId, int result, int placing) {
        this.participantId = participantId;
        this.result = result;
        this.placing = placing;
    }

    @Override
    public String toString() {
        return "ParticipantResult{" + participantId + ", result=" + result + ", placing=" + placing + "}";
    }
}
