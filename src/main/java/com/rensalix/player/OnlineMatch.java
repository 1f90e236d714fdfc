/*
 * A snapshot of an online match: its id, the current player, the participants, serialized game
 * bytes, turn number and finished flag. The fields are final, but the list and byte array are
 * stored as passed, so changes made through the caller's references show up here.
 */
package com.rensalix.player;

import java.util.List;

public final class OnlineMatch {

    public final String gameId;
    public final PlayerInfo currentPlayer;
    public final List<PlayerInfo> players;
    public final byte[] data;
    public final int turn;
    public final boolean finished;

    public OnlineMatch(
            String gameId,
            PlayerInfo currentPlayer,
            List<PlayerInfo> players,
            byte[] data,
            int turn,
            boolean finished
    ) {
        this.gameId = gameId;
        this.currentPlayer = currentPlayer;
        this.players = players;
        this.data = data;
        this.turn = turn;
        this.finished = finished;
    }

    /**
     * Every other field reference is carried over into a new match, so the players list is shared
     * between the old and new match.
     */
    public OnlineMatch withData(byte[] data) {
        return new OnlineMatch(
                this.gameId,
                this.currentPlayer,
                this.players,
                data,
                this.turn,
                this.finished
        );
    }
}
