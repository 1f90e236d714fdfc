// Stand-in for Google Play Games' TurnBasedMultiplayer API
// (com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer). Matches are kept in this
// process for every client: each holds its data, its participants and whose turn it is. A turn, a finish or
// a rematch is handed to the update listeners of the match's other players.
// Status codes as the real API: 0 ok, 6002 not this player's turn / match over, 6506 no such match.
package com.google.android.gms.games.multiplayer.turnbased;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.multiplayer.Participant;
import com.google.android.gms.games.multiplayer.ParticipantResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TurnBasedMultiplayer {
    public interface InitiateMatchResult extends Result {
        TurnBasedMatch getMatch();
    }

    public interface UpdateMatchResult extends Result {
        TurnBasedMatch getMatch();
    }

    public interface LoadMatchResult extends Result {
        TurnBasedMatch getMatch();
    }

    private static final class MatchRecord {
        final String matchId;
        final int variant;
        final List<String> playerIds = new ArrayList<>();
        final List<Participant> participants = new ArrayList<>();
        final Set<String> finishedPlayers = new HashSet<>();
        final List<ParticipantResult> results = new ArrayList<>();
        byte[] data;
        int status = TurnBasedMatch.MATCH_STATUS_ACTIVE;
        int autoMatchSlots;
        String pendingPlayerId;
        String rematchId;

        MatchRecord(String matchId, int variant) {
            this.matchId = matchId;
            this.variant = variant;
        }

        void addPlayer(String playerId) {
            playerIds.add(playerId);
            participants.add(new Participant("p_" + playerIds.size(), playerId));
        }

        String playerOf(String participantId) {
            for (int i = 0; i < participants.size(); i++) {
                if (participants.get(i).getParticipantId().equals(participantId)) {
                    return playerIds.get(i);
                }
            }
            return null;
        }

        TurnBasedMatch viewFor(String playerId) {
            int turnStatus;
            if (status == TurnBasedMatch.MATCH_STATUS_COMPLETE) {
                turnStatus = finishedPlayers.contains(playerId)
                        ? TurnBasedMatch.MATCH_TURN_STATUS_COMPLETE : TurnBasedMatch.MATCH_TURN_STATUS_MY_TURN;
            } else {
                turnStatus = playerId.equals(pendingPlayerId)
                        ? TurnBasedMatch.MATCH_TURN_STATUS_MY_TURN : TurnBasedMatch.MATCH_TURN_STATUS_THEIR_TURN;
            }
            boolean canRematch = status == TurnBasedMatch.MATCH_STATUS_COMPLETE && rematchId == null;
            return new TurnBasedMatch(matchId, data, status, turnStatus, canRematch, autoMatchSlots, variant,
                    participants, playerIds);
        }
    }

    private final Map<String, MatchRecord> matches = new LinkedHashMap<>();
    private final Map<String, OnTurnBasedMatchUpdateReceivedListener> listeners = new HashMap<>();
    private int matchCount;

    public synchronized void registerMatchUpdateListener(GoogleApiClient apiClient,
            OnTurnBasedMatchUpdateReceivedListener listener) {
        listeners.put(apiClient.getPlayerId(), listener);
    }

    public synchronized PendingResult<InitiateMatchResult> createMatch(GoogleApiClient apiClient,
            TurnBasedMatchConfig config) {
        String playerId = apiClient.getPlayerId();
        Bundle criteria = config.autoMatchCriteria;
        MatchRecord match = new MatchRecord("match" + (++matchCount), config.variant);
        match.addPlayer(playerId);
        // Invited players join the match at once, while in the real API they get an invitation and
        // take part only after accepting it.
        for (String invited : config.invitedPlayerIds) {
            match.addPlayer(invited);
        }
        // Only the minimum count of the auto-match criteria is read, and no player ever fills
        // these slots here, while the real service finds auto-matched players.
        match.autoMatchSlots = criteria == null ? 0 : criteria.getInt("min_automatch_players");
        match.pendingPlayerId = playerId;
        matches.put(match.matchId, match);
        return initiated(0, match.viewFor(playerId));
    }

    public synchronized PendingResult<InitiateMatchResult> rematch(GoogleApiClient apiClient, String matchId) {
        String playerId = apiClient.getPlayerId();
        MatchRecord old = matches.get(matchId);
        if (old == null) {
            return initiated(6506, null);
        }
        if (old.status != TurnBasedMatch.MATCH_STATUS_COMPLETE || old.rematchId != null) {
            return initiated(6002, old.viewFor(playerId));
        }
        MatchRecord match = new MatchRecord("match" + (++matchCount), old.variant);
        match.addPlayer(playerId);
        for (String other : old.playerIds) {
            if (!other.equals(playerId)) {
                // The old opponents of a rematch also join directly and hear of it through their
                // match update listeners, not through an invitation.
                match.addPlayer(other);
            }
        }
        match.pendingPlayerId = playerId;
        matches.put(match.matchId, match);
        old.rematchId = match.matchId;
        notifyOthers(match, playerId);
        return initiated(0, match.viewFor(playerId));
    }

    public synchronized PendingResult<UpdateMatchResult> takeTurn(GoogleApiClient apiClient, String matchId,
            byte[] matchData, String pendingParticipantId) {
        String playerId = apiClient.getPlayerId();
        MatchRecord match = matches.get(matchId);
        if (match == null) {
            return updated(6506, null);
        }
        if (!playerId.equals(match.pendingPlayerId) || match.status == TurnBasedMatch.MATCH_STATUS_COMPLETE) {
            return updated(6002, match.viewFor(playerId));
        }
        // Match data of any size is stored, while the real API limits it to getMaxMatchDataSize()
        // bytes.
        match.data = matchData == null ? null : matchData.clone();
        match.pendingPlayerId = pendingParticipantId == null ? null : match.playerOf(pendingParticipantId);
        match.status = match.pendingPlayerId == null && match.autoMatchSlots > 0
                ? TurnBasedMatch.MATCH_STATUS_AUTO_MATCHING : TurnBasedMatch.MATCH_STATUS_ACTIVE;
        notifyOthers(match, playerId);
        return updated(0, match.viewFor(playerId));
    }

    public synchronized PendingResult<UpdateMatchResult> finishMatch(GoogleApiClient apiClient, String matchId,
            byte[] matchData, List<ParticipantResult> results) {
        String playerId = apiClient.getPlayerId();
        MatchRecord match = matches.get(matchId);
        if (match == null) {
            return updated(6506, null);
        }
        if (match.status == TurnBasedMatch.MATCH_STATUS_COMPLETE) {
            return updated(6002, match.viewFor(playerId));
        }
        match.data = matchData == null ? null : matchData.clone();
        match.results.addAll(results);
        match.status = TurnBasedMatch.MATCH_STATUS_COMPLETE;
        match.pendingPlayerId = null;
        match.finishedPlayers.add(playerId);
        notifyOthers(match, playerId);
        return updated(0, match.viewFor(playerId));
    }

    public synchronized PendingResult<UpdateMatchResult> finishMatch(GoogleApiClient apiClient, String matchId) {
        String playerId = apiClient.getPlayerId();
        MatchRecord match = matches.get(matchId);
        if (match == null) {
            return updated(6506, null);
        }
        if (match.status != TurnBasedMatch.MATCH_STATUS_COMPLETE) {
            return updated(6002, match.viewFor(playerId));
        }
        match.finishedPlayers.add(playerId);
        return updated(0, match.viewFor(playerId));
    }

    public synchronized PendingResult<LoadMatchResult> loadMatch(GoogleApiClient apiClient, String matchId) {
        MatchRecord match = matches.get(matchId);
        final TurnBasedMatch view = match == null ? null : match.viewFor(apiClient.getPlayerId());
        final Status status = new Status(match == null ? 6506 : 0);
        return new PendingResult<LoadMatchResult>(new LoadMatchResult() {
            @Override
            public TurnBasedMatch getMatch() {
                return view;
            }

            @Override
            public Status getStatus() {
                return status;
            }
        });
    }

    public Intent getSelectOpponentsIntent(GoogleApiClient apiClient, int minPlayers, int maxPlayers,
            boolean allowAutomatch) {
        return new Intent("com.google.android.gms.games.SELECT_OPPONENTS_TURN_BASED")
                .putExtra("com.google.android.gms.games.MIN_SELECTIONS", minPlayers)
                .putExtra("com.google.android.gms.games.MAX_SELECTIONS", maxPlayers)
                .putExtra("com.google.android.gms.games.SHOW_AUTOMATCH", allowAutomatch);
    }

    public Intent getInboxIntent(GoogleApiClient apiClient) {
        return new Intent("com.google.android.gms.games.SHOW_MULTIPLAYER_INBOX");
    }

    private void notifyOthers(MatchRecord match, String playerId) {
        for (String other : match.playerIds) {
            OnTurnBasedMatchUpdateReceivedListener listener = listeners.get(other);
            if (!other.equals(playerId) && listener != null) {
                // Listeners run at once on the caller's thread while this object's lock is held,
                // so they see the change before the calling method returns; the real service
                // delivers updates to other devices later.
                listener.onTurnBasedMatchReceived(match.viewFor(other));
            }
        }
    }

    private static PendingResult<InitiateMatchResult> initiated(int statusCode, final TurnBasedMatch match) {
        final Status status = new Status(statusCode);
        return new PendingResult<InitiateMatchResult>(new InitiateMatchResult() {
            @Override
            public TurnBasedMatch getMatch() {
                return match;
            }

            @Override
            public Status getStatus() {
                return status;
            }
        });
    }

    private static PendingResult<UpdateMatchResult> updated(int statusCode, final TurnBasedMatch match) {
        final Status status = new Status(statusCode);
        return new PendingResult<UpdateMatchResult>(new UpdateMatchResult() {
            @Override
            public TurnBasedMatch getMatch() {
                return match;
            }

            @Override
            public Status getStatus() {
                return status;
            }
        });
    }
}
