package com.rensalix.validation;

import com.rensalix.contract.ActivePlayer;
import com.rensalix.referee.Referee;
import com.rensalix.serializable.tile.Cell;

/**
 * A cell can be selected when a local player is to move and a legal move starts on it.
 */
public final class CellValidator implements CellPredicate<Cell> {

    private final ActivePlayer player;

    private final Referee referee;

    public CellValidator(final ActivePlayer player, final Referee referee) {
        this.player = player;
        this.referee = referee;
    }

    @Override
    public boolean test(final Cell cell) {
        return this.player.isLocal() && this.referee.accepts(cell);
    }
}
