package com.rensalix.player;

import java.util.List;

public final class MoveOutcome {

    public final OnlineMatch move;
    public final List<OnlinePlayerResult> results;

    public MoveOutcome(OnlineMatch move, List<OnlinePlayerResult> results) {
        this.move = move;
        this.results = results;
    }
}
