/*
 * Supplies display text for a side's name and its win message.
 */
package com.rensalix.sidelabel;

import com.rensalix.serializable.side.GameSide;

public interface SideLabelProvider {

    String getSideName(GameSide gameSide);

    String getWinMessage(GameSide winSide);
}
