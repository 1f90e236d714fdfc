// Stand-in for Google Play Games' TurnBasedMatch (com.google.android.gms.games.multiplayer.turnbased): a
// frozen copy of a match as one player sees it (its data, participants and whose turn it is).
package com.google.android.gms.games.multiplayer.turnbased;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.multiplayer.Participant;

import java.util.ArrayList;
import java.util.List;

public final class TurnBasedMatch implements Parcelable {
    public static final int MATCH_STATUS_AUTO_MATCHING = 0;
    public static final int MATCH_STATUS_ACTIVE = 1;
    public static final int MATCH_STATUS_COMPLETE = 2;
    public static final int MATCH_TURN_STATUS_INVITED = 0;
    public static final int MATCH_TURN_STATUS_MY_TURN = 1;
    public static final int MATCH_TURN_STATUS_THEIR_TURN = 2;
    public static final int MATCH_TURN_STATUS_COMPLETE = 3;

    private final String matchId;
    private final byte[] data;
    private final int status;
    private final int turnStatus;
    private final boolean canRematch;
    private final int availableAutoMatchSlots;
    private final int variant;
    private final ArrayList<Participant> participants;
    private final ArrayList<String> playerIds;

    TurnBasedMatch(String matchId, byte[] data, int status, int turnStatus, boolean canRematch,
            int availableAutoMatchSlots, int variant, List<Participant> participants, List<String> playerIds) {
        this.matchId = matchId;
        this.data = data == null ? null : data.clone();
        this.status = status;
        this.turnStatus = turnStatus;
        this.canRematch = canRematch;
        this.availableAutoMatchSlots = availableAutoMatchSlots;
        this.variant = variant;
        this.participants = new ArrayList<>(participants);
        this.playerIds = new ArrayList<>(playerIds);
    }

    public String getMatchId() {
        return matchId;
    }

    public byte[] getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public int getTurnStatus() {
        return turnStatus;
    }

    public boolean canRematch() {
        return canRematch;
    }

    public int getAvailableAutoMatchSlots() {
        return availableAutoMatchSlots;
    }

    public int getVariant() {
        return variant;
    }

    public ArrayList<Participant> getParticipants() {
        return new ArrayList<>(participants);
    }

    public ArrayList<String> getParticipantIds() {
        ArrayList<String> ids = new ArrayList<>();
        for (Participant participant : participants) {
            ids.add(participant.getParticipantId());
        }
        return ids;
    }

    public String getParticipantId(String playerId) {
        int index = playerIds.indexOf(playerId);
        return index < 0 ? null : participants.get(index).getParticipantId();
    }

    public Participant getParticipant(String participantId) {
        for (Participant participant : participants) {
            if (participant.getParticipantId().equals(participantId)) {
                return participant;
            }
        }
        throw new IllegalStateException("Participant " + participantId + " is not in match " + matchId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(matchId);
        dest.writeByteArray(data);
        dest.writeInt(status);
        dest.writeInt(turnStatus);
        dest.writeInt(canRematch ? 1 : 0);
        dest.writeInt(availableAutoMatchSlots);
        dest.writeInt(variant);
        dest.writeInt(participants.size());
        for (int i = 0; i < participants.size(); i++) {
            dest.writeString(participants.get(i).getParticipantId());
            dest.writeString(participants.get(i).getDisplayName());
            dest.writeString(playerIds.get(i));
        }
    }

    public static final Creator<TurnBasedMatch> CREATOR = new Creator<TurnBasedMatch>() {
        @Override
        public TurnBasedMatch createFromParcel(Parcel source) {
            String matchId = source.readString();
            byte[] data = source.createByteArray();
            int status = source.readInt();
            int turnStatus = source.readInt();
            boolean canRematch = source.readInt() != 0;
            int slots = source.readInt();
            int variant = source.readInt();
            int count = source.readInt();
            List<Participant> participants = new ArrayList<>();
            List<String> playerIds = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                participants.add(new Participant(source.readString(), source.readString()));
                playerIds.add(source.readString());
            }
            return new TurnBasedMatch(matchId, data, status, turnStatus, canRematch, slots, variant,
                    participants, playerIds);
        }

        @Override
        public TurnBasedMatch[] newArray(int size) {
            return new TurnBasedMatch[size];
        }
    };
}
