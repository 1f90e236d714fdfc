// Stand-in for Google Play Games' ParticipantResult (com.google.android.gms.games.multiplayer): a
// participant's outcome when a match is finished.
package com.google.android.gms.games.multiplayer;

public final class ParticipantResult {
    public static final int MATCH_RESULT_WIN = 0;
    public static final int MATCH_RESULT_LOSS = 1;
    public static final int MATCH_RESULT_TIE = 2;
    public static final int MATCH_RESULT_NONE = 3;
    public static final int PLACING_UNINITIALIZED = -1;

    private final String participantId;
    private final int result;
    private final int placing;

    public ParticipantResult(String participantId, int result, int placing) {
        this.participantId = participantId;
        this.result = result;
        this.placing = placing;
    }

    public String getParticipantId() {
        return participantId;
    }

    public int getResult() {
        return result;
    }

    public int getPlacing() {
        return placing;
    }

    @Override
    public String toString() {
        return "ParticipantResult{" + participantId + ", result=" + result + "}";
    }
}
