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
            callback.onPlayersUpdated(matchRunner.moveHistory.getFirstPlayerName(),
                    matchRunner.moveHistory.getAIDifficulty(GameSide.FIRST),
                    matchRunner.moveHistory.getLeaderboardScore(GameSide.FIRST),
                    matchRunner.moveHistory.getSecondPlayerName(),
                    matchRunner.moveHistory.getAIDifficulty(GameSide.SECOND),
                    matchRunner.moveHistory.getLeaderboardScore(GameSide.SECOND));

        }
        catch (RuntimeException ex)
        {
            String errorMessage = ex.getMessage();
        }
    }

    MatchStateConsumer(MatchRunner runner)
    {
        this.runner = runner;
    }
}
