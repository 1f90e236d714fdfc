/*
 * Holds a saved two-player board game: its settings, a time profile, the board dimension, the move
 * list, a game id and an extra move-info string. All fields are final and set once in the
 * constructor, and withTimeProfile gives a changed copy rather than altering this object. equals
 * and hashCode both use the same six fields, so states compare by value and can serve as hash
 * keys.
 */
package com.rensalix.serializable.state;

import com.google.common.base.Objects;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile;

import java.util.Arrays;
import java.util.List;

/**
 * State for 2-player board games
 *
 */
public class TwoPlayerBoardGameState<COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements PersistenceState {

    private final TwoPlayerBoardGameSettings gameSettings;
    private final TwoPlayerImmutableTimeProfile timeProfile;
    private final DIM dimension;
    private final List<MOVE> moves;
    private final String gameId;
    private final String extraMovesInfo;

    public TwoPlayerBoardGameState(TwoPlayerBoardGameSettings gameSettings,
                                   TwoPlayerImmutableTimeProfile timeProfile,
                                   DIM dimension,
                                   List<MOVE> moves,
                                   String gameId,
                                   String extraMovesInfo) {
        this.gameSettings = gameSettings;
        this.timeProfile = timeProfile;
        this.dimension = dimension;
        // The list is stored as passed, not copied, so a caller that later changes it also changes
        // this state and its hash code.
        this.moves = moves;
        this.gameId = gameId;
        this.extraMovesInfo = extraMovesInfo;
    }
    
    public TwoPlayerBoardGameState<COORD, DIM, MOVE> withTimeProfile(TwoPlayerImmutableTimeProfile timeProfile) {
        // Builds a new state that shares every other field with this one, including the same moves
        // list instance; this state is left unchanged.
        return new TwoPlayerBoardGameState<>(gameSettings, timeProfile, dimension, moves, gameId, extraMovesInfo);
    }

    public TwoPlayerBoardGameSettings getGameSettings() {
        return gameSettings;
    }

    public TwoPlayerImmutableTimeProfile getTimeProfile() {
        return timeProfile;
    }

    public DIM getDimension() {
        return dimension;
    }

    public List<MOVE> getMoves() {
        return moves;
    }

    public String getExtraMovesInfo() {
        return extraMovesInfo;
    }

    public String getGameId() {
        return gameId;
    }

    @Override
    public boolean equals(Object o) {
        boolean equals = true;
        if (this == o) {
            equals = true;
        } else if (o == null || getClass() != o.getClass()) {
            equals = false;
        } else {
            TwoPlayerBoardGameState<?, ?, ?> that = (TwoPlayerBoardGameState<?, ?, ?>) o;

            // Guava's Objects.equal treats two nulls as equal, so null fields compare without
            // throwing.
            if (!Objects.equal(gameSettings, that.gameSettings)
                    || !Objects.equal(timeProfile, that.timeProfile)
                    || !Objects.equal(dimension, that.dimension)
                    || !Objects.equal(moves, that.moves)
                    || !Objects.equal(gameId, that.gameId)
                    || !Objects.equal(extraMovesInfo, that.extraMovesInfo)
                    ) {
                equals = false;
            }
        }

        return equals;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal states get equal hash codes;
        // null fields are allowed.
        return Arrays.hashCode(new Object[]{gameSettings, timeProfile, dimension, moves, gameId, extraMovesInfo});
    }

    @Override
    public String toString() {
        return "TwoPlayerBoardGameState{" +
                "gameSettings=" + gameSettings +
                ", timeProfile=" + timeProfile +
                ", dimension=" + dimension +
                ", gameId='" + gameId + '\'' +
                ", moves=" + moves +
                ", extraMovesInfo='" + extraMovesInfo + '\'' +
                '}';
    }
}
