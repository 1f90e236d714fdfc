/*
 * A callback consumer that MatchRunner.requestStats passes to whenResolved. Once the GameCallback
 * exists, it sends both players' names, AI difficulties and leaderboard scores in a single
 * onPlayersUpdated call.
 */
package com.rensalix.session;

import com.rensalix.callback.GameCallback;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.util.function.ValueConsumer;

final class MatchStateConsumer implements ValueConsumer<GameCallback>
{

    private final MatchRunner runner;

    @Override
    public final void accept(GameCallback callback)
    {
        MatchRunner matchRunner = this.runner;

        try
        {
            // The first three values describe GameSide.FIRST and the last three describe
            // GameSide.SECOND.
            callback.onPlayersUpdated(matchRunner.playerFactory.getFirstPlayerName(),
                    matchRunner.playerFactory.getAIDifficulty(GameSide.FIRST),
                    matchRunner.playerFactory.getLeaderboardScore(GameSide.FIRST),
                    matchRunner.playerFactory.getSecondPlayerName(),
                    matchRunner.playerFactory.getAIDifficulty(GameSide.SECOND),
                    matchRunner.playerFactory.getLeaderboardScore(GameSide.SECOND));

        }
        catch (RuntimeException ex)
        {
            // A RuntimeException from any lookup or from the callback stops the update and is not
            // passed on to the caller.
            String errorMessage = ex.getMessage();
        }
    }

    MatchStateConsumer(MatchRunner runner)
    {
        this.runner = runner;
    }
}
