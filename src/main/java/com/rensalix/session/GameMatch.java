/*
 * Holds one two-player match: its id, its settings and its two players, plus a mutable result and
 * turn token shared within the package. The constructor rejects players on the wrong side or from
 * another game. finish() replaces the turn token and notifies both players.
 */
package com.rensalix.session;

import com.rensalix.player.OnlineMatch;
import com.rensalix.player.Player;
import com.rensalix.random.Randoms;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

public final class GameMatch
{
    /**
     * Null until a result is stored; hasResult() tests exactly this.
     */
    public OnlineMatch result = null;

    /**
     * Read by SessionPlayer.getTurnToken; null until finish() sets it.
     */
    String turnToken = null;

    final String gameId;

    public final TwoPlayerBoardGameSettings settings;

    public final Player firstPlayer;

    public final Player secondPlayer;

    public GameMatch(String gameId, TwoPlayerBoardGameSettings settings, Player firstPlayer, Player secondPlayer)
    {
        // checkArgument throws IllegalArgumentException, so the first player must be on FIRST and
        // carry the same gameId; a null getGameId() throws NullPointerException instead.
        com.google.common.base.Preconditions.checkArgument(firstPlayer.getSide() == GameSide.FIRST);
        com.google.common.base.Preconditions.checkArgument(firstPlayer.getGameId().equals(gameId));

        com.google.common.base.Preconditions.checkArgument(secondPlayer.getSide() == GameSide.SECOND);
        com.google.common.base.Preconditions.checkArgument(secondPlayer.getGameId().equals(gameId));

        this.gameId = gameId;
        this.settings = settings;
        this.firstPlayer = firstPlayer;
        this.secondPlayer = secondPlayer;
    }

    public final boolean hasResult()
    {
        return this.result != null;
    }

    public final void finish()
    {
        // With a fresh random token, any token read before finish() no longer equals the current
        // one.
        this.turnToken = Randoms.randomString();

        this.firstPlayer.onGameFinished();
        this.secondPlayer.onGameFinished();
    }
}
