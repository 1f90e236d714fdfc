/*
 * Names a leaderboard scope. The shown code creates only the SINGLE and MULTIPLAYER instances,
 * which the registry uses as hash map keys. Equality and hashing look at the name alone, so
 * singlePlayer plays no part in them.
 */
package com.rensalix.gameservices.leaderboard;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.util.Arrays;

public final class LeaderboardScope {

    public static final LeaderboardScope SINGLE = new LeaderboardScope("Single", true);
    public static final LeaderboardScope MULTIPLAYER = new LeaderboardScope("Multiplayer", false);

    private final String name;
    public final boolean singlePlayer;

    private LeaderboardScope(String name, boolean singlePlayer) {
        this.name = name;
        this.singlePlayer = singlePlayer;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LeaderboardScope that = (LeaderboardScope) o;
        return Objects.equal(name, that.name);
    }

    @Override
    public int hashCode() {
        // Hashes the one field that equals compares, which keeps hashCode consistent with equals
        // for HashMap lookups.
        return Arrays.hashCode(new Object[]{name});
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("name", name)
                .toString();
    }
}
