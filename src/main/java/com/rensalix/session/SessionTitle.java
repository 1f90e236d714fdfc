/*
 * Builds the session title from the board game type, the current match settings and the board
 * description. For one-player game types it shows the difficulty's star description. For
 * two-player game types it shows either an AI difficulty or "2 Players", depending on the match
 * settings. The board description is always appended in parentheses, for example "2 Players (" +
 * description + ")".
 */
package com.rensalix.session;

import com.rensalix.BoardGameType;
import com.rensalix.contract.CellFilter;
import com.rensalix.sidelabel.SideLabelProvider;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.DefaultAIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.tile.Coordinate;

public final class SessionTitle<COORD extends Coordinate> implements TitleSource
{

    private final SideLabelProvider sideLabelProvider;

    private final GameStateHolder state;

    private final CellFilter<COORD> board;

    private final BoardGameType gameType;

    private final AIDifficultyRenderingConfigurator difficultyConfigurator;

    public SessionTitle(SideLabelProvider sideLabelProvider, GameStateHolder state, CellFilter<COORD> board, BoardGameType gameType, AIDifficultyRenderingConfigurator difficultyConfigurator)
    {
        this.sideLabelProvider = sideLabelProvider;
        this.state = state;
        this.board = board;
        this.gameType = gameType;
        this.difficultyConfigurator = difficultyConfigurator;
    }

    @Override
    public final String getTitle()
    {
        // The match is read on every call, so the title follows the holder's current match.
        GameMatch match = state.getState();

        StringBuilder titleBuilder = new StringBuilder();
        // Any other game type adds nothing here, so the title begins with " (".
        if (gameType == BoardGameType.ONE_PLAYER)
        {
            titleBuilder.append(match.settings.getDifficulty().getStarDescription());
        }
        else if (gameType == BoardGameType.TWO_PLAYER)
        {
            // A settings type other than ONE_PLAYER or TWO_PLAYER also adds no prefix.
            if (match.settings.getType() == GameSettingsType.ONE_PLAYER)
            {
                AIDifficulty difficulty = match.settings.getDifficulty();
                // The default configurator uses the star description, and any other configurator
                // renders the difficulty itself.
                String difficultyDescription = (this.difficultyConfigurator instanceof DefaultAIDifficultyRenderingConfigurator) ? difficulty.getStarDescription() : this.difficultyConfigurator.getDescription(difficulty);

                titleBuilder.append(difficultyDescription);
            }
            else if (match.settings.getType() == GameSettingsType.TWO_PLAYER)
            {
                titleBuilder.append("2 Players");
            }
        }

        titleBuilder.append(" (")
                .append(board.getDescription())
                .append(")");

        return titleBuilder.toString();
    }

}
