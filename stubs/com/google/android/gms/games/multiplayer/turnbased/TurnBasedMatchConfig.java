// Stand-in for Google Play Games' TurnBasedMatchConfig (com.google.android.gms.games.multiplayer.turnbased):
// the invited players, auto-match criteria and variant of a new match.
package com.google.android.gms.games.multiplayer.turnbased;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class TurnBasedMatchConfig {
    final int variant;
    final Bundle autoMatchCriteria;
    final List<String> invitedPlayerIds;

    TurnBasedMatchConfig(int variant, Bundle autoMatchCriteria, List<String> invitedPlayerIds) {
        this.variant = variant;
        this.autoMatchCriteria = autoMatchCriteria;
        this.invitedPlayerIds = invitedPlayerIds;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private int variant = -1;
        private Bundle autoMatchCriteria;
        private final List<String> invitedPlayerIds = new ArrayList<>();

        public Builder setVariant(int variant) {
            this.variant = variant;
            return this;
        }

        public Builder setAutoMatchCriteria(Bundle autoMatchCriteria) {
            this.autoMatchCriteria = autoMatchCriteria;
            return this;
        }

        public Builder addInvitedPlayers(ArrayList<String> playerIds) {
            invitedPlayerIds.addAll(playerIds);
            return this;
        }

        public TurnBasedMatchConfig build() {
            return new TurnBasedMatchConfig(variant, autoMatchCriteria, new ArrayList<>(invitedPlayerIds));
        }
    }
}
